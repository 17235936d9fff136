/*
 * Kind 0 sends a password-reset request for the trimmed email and then posts a confirmation
 * message; any other kind cancels the running auth job and starts Telegram login with the same
 * string.
 */
package app.auth2

import app.network.AuthRequestBuilder
import app.network.HttpStatusException

internal class ForgotPasswordAction(
    private val kind: Int,
    private val email: String,
    private val viewModel: LoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val phone: String = email.trim()
                try {
                    viewModel.api.executeRequest(
                        "cabinet/auth/password/forgot",
                        false,
                        AuthRequestBuilder(viewModel.api, phone, 0)
                    )
                } catch (ex: HttpStatusException) {
                    // A 422 status moves the state back to email entry with an error and skips the
                    // confirmation message; any other HTTP status is rethrown to the caller.
                    if (ex.statusCode == 422) viewModel.authStateMutable.value =
                        EmailEntry("Проверьте адрес почты") else throw ex
                    return
                }
                viewModel.pendingMessageMutable.value =
                    "Если такая почта есть, мы отправили на неё ссылку. Задайте новый пароль по ссылке и войдите здесь."
            }

            else -> {
                viewModel.authJob?.cancel()
                viewModel.performTelegramLogin(email)
            }
        }
    }
}
