package app.sync

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.network.ApiClient
import app.session.SessionManager
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.DeviceItem

/** What the device list is built from: the app's API client, session and this phone. */
class DevicesRepository(val api: ApiClient, val session: SessionManager, val device: DeviceDto) {

    fun deviceTitle(device: DeviceItem): String =
        device.localName
            ?: device.deviceModel?.takeIf { it != "Unknown" }
            ?: device.platform
            ?: "Устройство"

    /** "был в сети 5 марта" for an ISO time, null when it does not parse. */
    fun formatTime(iso: String?): String? {
        val time = runCatching { OffsetDateTime.parse(iso) }.getOrNull() ?: return null
        val date = time.atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru")))
        return "был в сети $date"
    }

    /** Any device but this phone may be removed. */
    fun isRemovable(device: DeviceItem): Boolean = device.hwid != this.device.deviceKey
}
