/*
 * Fetches the home data from the API and returns it unchanged.
 */
package app.sync

suspend fun HomeRepository.observeToken() = api.getHome()
