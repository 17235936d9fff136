/*
 * Wraps a map of screen names to integer states in a JSON object and sends it to the screens
 * endpoint.
 */
package app.sync

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Отправляет на бэкенд состояние экранов. */
class ScreensUploader(private val repository: AppRepository) {
    suspend operator fun invoke(states: Map<String, Int>) {
        val api = repository.api
        // LinkedHashMap keeps the same key order as states.
        val screens = LinkedHashMap<String, JsonElement>()
        for ((key, value) in states) {
            screens[key] = JsonPrimitive(value)
        }
        // For example, home=2 becomes {"screens":{"home":2}}.
        val body = JsonObject(mapOf("screens" to JsonObject(screens)))
        api.executeRequest("cabinet/app/v1/screens", true, RequestBodyFactory(body.toString(), 1))
    }
}
