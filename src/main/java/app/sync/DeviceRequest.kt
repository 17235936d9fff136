/*
 * Sends device calls through the repository's API client, reusing deviceId and name differently
 * per call: as device and new name, as pairing inputs, or as pairing token and code.
 */
package app.sync

import app.network.ApiClient
import app.network.AuthCodeRequest
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DeviceRequest(private val api: HomeRepository, private val deviceId: String, private val name: String?) {
    /** Задаёт устройству новое имя. */
    suspend fun execute()  {
        // A null name is sent as an explicit JSON null rather than leaving the field out.
        val body = JsonObject(mapOf("name" to (name?.let { JsonPrimitive(it) } ?: JsonNull)))
        api.api.executeRequest("cabinet/subscription/devices/${URLEncoder.encode(deviceId, "UTF-8")}/name", true, { it.patch(body.toString().toRequestBody(ApiClient.JSON_MEDIA_TYPE)) })
    }

    /**
     * A null name is passed on as an empty string.
     */
    suspend fun loadDevices()  = api.api.inspectPairing(deviceId, name.orEmpty())

    suspend fun approveDevice()  { api.api.executeRequest("cabinet/app/v1/auth/pair/approve", true, { it.post(JsonObject(mapOf("token" to JsonPrimitive(deviceId), "code" to JsonPrimitive(name))).toString().toRequestBody(ApiClient.JSON_MEDIA_TYPE)) }) }
}
