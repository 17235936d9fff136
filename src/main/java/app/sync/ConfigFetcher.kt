/*
 * Fetches the app config from the API, returning null on failure.
 */
package app.sync

import space.galberix.core.api.AppConfig

class ConfigFetcher(private val component: AppComponent) {

    suspend fun fetch(): AppConfig? = runCatching {
        component.api.getAppConfig()
    }.getOrNull()
}
