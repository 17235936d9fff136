/*
 * Implements the devices screen's cabinet calls over ApiClient, with each request wrapped in
 * session.callWithAuth. fetchDevices merges three calls into one DeviceListState: the device list
 * must load, while the subscription status and the paired logins fall back to null or empty on
 * failure. Changing calls go through send, which clears the account cache after the request;
 * mergeWithThisDevice clears it directly.
 */
package app.devices

import android.os.Build
import app.network.ApiClient
import app.network.HttpStatusException
import app.session.SessionManager
import app.vpn.ui.PlatformNames
import java.io.IOException
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.toRequestBody
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.DeviceItem
import space.galberix.core.api.PairedDeviceDto

/** [DevicesApi] over the cabinet endpoints, signed in through [session]. */
class CabinetDevicesApi(
    private val api: ApiClient,
    private val session: SessionManager,
    private val currentDevice: DeviceDto,
) : DevicesApi {

    /**
     * A null fields map sends the method with no body, as DELETE needs. The cache is cleared only
     * after callWithAuth returns, so a failed request leaves it untouched.
     */
    private suspend fun send(path: String, method: String, fields: Map<String, Any?>? = null) {
        session.callWithAuth {
            api.executeRequest(path, true, {
                val body = fields?.let { api.buildJsonBody(it).toRequestBody(ApiClient.JSON_MEDIA_TYPE) }
                it.method(method, body)
            })
        }
        api.clearAccountCache()
    }

    /**
     * The hwid is URL-encoded so it stays one path segment; for example, "a b" becomes "a+b".
     */
    private fun devicePath(device: DeviceInfo) = "cabinet/subscription/devices/" + URLEncoder.encode(device.hwid, "UTF-8")

    /**
     * Drops all whitespace and lowercases, so "Pixel 7" and "pixel7" compare equal; null gives "".
     */
    private fun normalizeModel(value: String?) = value.orEmpty().filterNot { it.isWhitespace() }.lowercase()

    override suspend fun fetchDevices(): DeviceListState {
        val remote = session.callWithAuth { api.getDevices() }
        // The subscription and the code logins only add detail; the list still shows without them.
        val subscription = runCatching { session.callWithAuth { api.getSubscriptionStatus() } }.getOrNull()?.subscription
        val paired = runCatching { session.callWithAuth { api.getPairedDevices() } }.getOrNull().orEmpty()
            .map { it as PairedDeviceDto }
        val ownModels = setOf(normalizeModel(Build.MODEL), normalizeModel(currentDevice.deviceModel))
        val items = remote.devices.map { item ->
            val device = item as DeviceItem
            // The server's "Unknown" counts as no model, so it is neither shown nor matched
            // against this phone.
            val model = device.deviceModel?.takeIf { it != "Unknown" }
            val isCurrent = device.hwid == currentDevice.deviceKey
            // The label prefers localName, then model, then platform, then a fixed fallback. The
            // details show the model only when a local name has taken the label.
            DeviceInfo(
                device.hwid,
                device.localName ?: model ?: device.platform ?: "Устройство",
                listOfNotNull(PlatformNames.label(device.platform), model.takeIf { device.localName != null }).joinToString(" · "),
                device.platform.orEmpty(),
                isCurrent,
                paired.firstOrNull { it.hwid == device.hwid }?.id,
                // Another client on this same phone model, which this app could take the seat of.
                !isCurrent && subscription?.isTrial != true &&
                    !device.client.orEmpty().contains("GalbeRix", ignoreCase = true) &&
                    device.platform.orEmpty().startsWith("android", ignoreCase = true) &&
                    model != null && ownModels.contains(normalizeModel(model)),
                device.client,
            )
        }
        // The pending list is always empty here. canBuyMore is false whenever the status call
        // failed or the subscription is expired.
        return DeviceListState(
            items,
            emptyList(),
            remote.deviceLimit,
            subscription?.isTrial == true,
            subscription != null && !subscription.isExpired,
        )
    }

    override suspend fun checkPairingCode(code: String): String {
        val info = session.callWithAuth { api.inspectPairing("", code) }
        val parts = listOfNotNull(info.deviceModel, PlatformNames.label(info.platform))
        // With no model and no platform label, the joined text is blank, so the fixed new-device
        // name is returned.
        return parts.joinToString(" · ").ifBlank { "Новое устройство" }
    }

    override suspend fun approvePairing(code: String) {
        try {
            send("cabinet/app/v1/auth/pair/approve", "POST", mapOf("token" to "", "code" to code))
        } catch (e: HttpStatusException) {
            // A 409 carries the server's explanation, shown to the user as is.
            if (e.statusCode == 409 && !e.detail.isNullOrBlank()) throw IOException(e.detail)
            throw e
        }
    }

    override suspend fun renameDevice(device: DeviceInfo, name: String) {
        // A blank name is sent as null, which clears the local name.
        send(devicePath(device) + "/name", "PATCH", mapOf("name" to name.ifBlank { null }))
    }

    override suspend fun disconnectDevice(device: DeviceInfo) {
        send(devicePath(device), "DELETE")
    }

    override suspend fun mergeWithThisDevice(device: DeviceInfo) {
        session.callWithAuth {
            api.replaceLocalDevice(Build.MODEL ?: "", currentDevice.osVersion, currentDevice.deviceKey, device.hwid)
        }
        api.clearAccountCache()
    }

    override suspend fun revokeLogin(device: DeviceInfo) {
        // Only devices that signed in by code have a sessionId; any other device fails here before
        // a request is sent.
        val id = device.sessionId ?: error("устройство вошло не по коду")
        send("cabinet/app/v1/devices/paired/$id/revoke", "POST", emptyMap())
    }
}
