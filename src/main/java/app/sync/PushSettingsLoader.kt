/*
 * Fetches push notification settings through the auth-wrapped API call and publishes them to the
 * live data holder, which receives null whenever the call fails.
 */
package app.sync

import app.log.Log2
import app.network.HttpStatusException
import space.galberix.core.api.PushSettingsDto

internal class PushSettingsLoader(private val source:AppRepository, private val liveData:F.c0_2<PushSettingsDto?>) {
    /** Грузит настройки уведомлений. */
    suspend operator fun invoke() {
        val probe = runCatching {
            source.authStore.callWithAuth {
                source.api!!.getPushSettings()
            }
        }
        // A 404 failure is not logged, though it still sets the value to null.
        probe.exceptionOrNull()?.let { e -> if (e !is HttpStatusException || e.statusCode != 404) Log2.warn("Push", "настройки уведомлений не загрузились", e) }
        liveData.value = probe.getOrNull()
    }
}
