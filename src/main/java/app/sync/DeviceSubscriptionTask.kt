package app.sync

import android.os.Build
import java.net.URLEncoder

/** Регистрирует это устройство в кабинете. */
suspend fun HomeRepository.registerThisDevice(name: String) =
    api.replaceLocalDevice(Build.MODEL ?: "", currentDevice.osVersion, currentDevice.deviceKey, name)

/** Удаляет устройство [serverDeviceId] из подписки в кабинете. */
suspend fun HomeRepository.deleteSubscriptionDevice(serverDeviceId: String) {
    // Encoding keeps characters such as '/' in the id from changing the request path. Spaces
    // become '+'.
    api.executeRequest(
        "cabinet/subscription/devices/" + URLEncoder.encode(serverDeviceId, "UTF-8"),
        true,
    { it.delete() })
}

/** Отмечает шаг воронки «trial_confirm». */
suspend fun HomeRepository.confirmTrial(key: String) {
    // Reports the trial_confirm step for this key.
    api.authFunnel(key, "trial_confirm")
}
