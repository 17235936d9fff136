/*
 * Fetches the app config from the API and returns it unchanged.
 */
package app.sync

suspend fun HomeRepository.retryRequest() = api.getAppConfig()
