/*
 * Builds the devices screen state by starting the config, subscription and code-paired device
 * loads in parallel, then fetching the account's devices. Account devices are matched to paired
 * ones by hwid, and paired devices with no matching account device become separate rows.
 */
package app.sync

import app.vpn.ui.PlatformNames
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import model.DeviceRow
import model.DevicesState
import model.PairedDeviceRow

class BuildDeviceList(private val repository: DevicesRepository) {

    /**
     * coroutineScope makes the three async loads children, so if getDevices throws they are
     * cancelled and the error propagates; config and subscription failures become null instead.
     */
    suspend operator fun invoke(): DevicesState = coroutineScope {
        val cfgDeferred = async {
            runCatching { repository.api.getAppConfig() }.getOrNull()
        }
        val subscriptionDeferred = async {
            CheckSubscription(repository).invoke()
        }
        val pairedDevicesDeferred = async {
            LoadDevices(repository).invoke()
        }
        val response = repository.session.callWithAuth { repository.api.getDevices() }

        val subStatus = subscriptionDeferred.await()
        val isPaid = subStatus?.subscription?.isActive == true
        val me = repository.device.deviceKey
        val paired = pairedDevicesDeferred.await()
        // устройства, вошедшие по коду, сопоставляются по hwid
        val pairedById = paired.filter { it.hwid != null }.associateBy { it.hwid }

        val ours = response.devices
            .map { dev ->
                val cross = pairedById[dev.hwid]
                val label = repository.deviceTitle(dev)
                val crossTag = cross?.let { "По коду" }
                val osInfo = dev.platform?.takeIf { it != "Unknown" }
                val model = dev.deviceModel?.takeIf { dev.localName != null && it != "Unknown" }
                val seen = listOfNotNull(crossTag, osInfo, model, repository.formatTime(dev.lastSeen))
                DeviceRow(
                    cross?.id,
                    dev.hwid,
                    label,
                    seen.joinToString(" · "),
                    dev.platform ?: "",
                    dev.client,
                    dev.hwid == me,
                    !isPaid && cross == null && repository.isRemovable(dev),
                )
            }
            .sortedWith(compareBy({ it.unmanaged }, { it.me }))

        val cfg = cfgDeferred.await()
        val canOverride = cfg?.features?.externalDeviceUnlink == true

        val foreign = paired
            .filter { pd -> response.devices.none { it.hwid == pd.hwid } }
            .map { pd ->
                val model = pd.deviceModel?.ifBlank { null } ?: "Телефон"
                val meta = listOfNotNull("По коду", PlatformNames.label(pd.platform), repository.formatTime(pd.signedInAt))
                    .joinToString(" · ")
                PairedDeviceRow(
                    pd.id,
                    model,
                    meta
                )
            }

        DevicesState(
            ours,
            response.deviceLimit,
            canOverride,
            isPaid,
            foreign,
        )
    }
}
