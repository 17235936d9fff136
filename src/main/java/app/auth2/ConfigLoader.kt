/*
 * Fetches the app config and copies its Google client id and Telegram login into the view model's
 * pending fields; a failed fetch is ignored and changes nothing.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope

internal class ConfigLoader(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.api.getAppConfig() }.onSuccess { config ->
                viewModel.pendingPhone.value = config.googleClientId
                viewModel.pendingCode.value = config.telegramLogin
                // Only a SignIn state is replaced, with its flag set to whether a Google client id
                // exists; any other state is written back unchanged.
                viewModel.authStateMutable.value.let { state ->
                    viewModel.authStateMutable.value =
                        (if (state is SignIn) SignIn(config.googleClientId != null) else null) ?: state
                }
            }
    }
}
