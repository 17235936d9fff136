/*
 * Wraps owner.api.getAppConfig() in a Result, so any exception it throws becomes a failure value
 * instead of propagating.
 */
package app.sync

import space.galberix.core.api.AppConfig
import kotlinx.coroutines.CoroutineScope

class AppConfigLambda(private val owner: SubscriptionHosts) {
    suspend fun invoke(scope: CoroutineScope): kotlin.Result<AppConfig> =
        kotlin.runCatching { owner.api.getAppConfig() }
}
