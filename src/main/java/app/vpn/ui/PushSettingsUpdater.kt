@file:JvmName("PushSettingsUpdater")

package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.AppRepository
import app.sync.PushSettingsSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import space.galberix.core.api.PushSettingsDto

/**
 * Shows the changed push settings at once and saves them on the backend; a failed save puts
 * [current] back. Bit 32 of [mask] keeps the current delivery, bit 64 the current payments flag.
 */
fun update(
    current: PushSettingsDto,
    scope: CoroutineScope,
    state: MutableState<PushSettingsDto?>,
    repository: AppRepository,
    context: Context,
    delivery: String?,
    paymentsEnabled: Boolean?,
    mask: Int,
) {
    val newDelivery = if (mask and 32 != 0) current.delivery else delivery ?: current.delivery
    val newPayments = if (mask and 64 != 0) null else paymentsEnabled
    state.value = PushSettingsDto(current.available, current.telegramLinked, newDelivery, newPayments ?: current.paymentsEnabled)
    scope.launch { PushSettingsSaver(repository, newDelivery, newPayments, state, current, context).save() }
}
