/*
 * Suspends until the config's provider yields its result.
 */
package app.sync

/** Ждёт результат [OAuthConfig.provider]. */
internal class RefreshOnce(private val source: OAuthConfig) {

    suspend fun run() = source.provider.await()
}
