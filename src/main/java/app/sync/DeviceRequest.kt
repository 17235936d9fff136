package app.sync

import app.network.AuthCodeRequest
import java.net.URLEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DeviceRequest(private val api: HomeRepository, private val deviceId: String, private val name: String?) {
    /** Задаёт устройству новое имя. */
    suspend fun execute()  {
        // A null name is sent as an explicit JSON null, not left out.
        val body = JsonObject(mapOf("name" to (name?.let { JsonPrimitive(it) } ?: JsonNull)))
        // deviceId is URL-encoded because it becomes a path segment, where "/" or "?" would change
        // the route.
        api.api.executeRequest("cabinet/subscription/devices/${URLEncoder.encode(deviceId, "UTF-8")}/name", true) { body }
    }

    suspend fun loadDevices()  = api.api.inspectPairing(deviceId, name)

    suspend fun approveDevice()  { api.api.executeRequest("cabinet/app/v1/auth/pair/approve", true) { AuthCodeRequest(deviceId, name) } }
}
