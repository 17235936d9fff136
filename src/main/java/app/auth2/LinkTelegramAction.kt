/*
 * Registers the device under the current token, then links Telegram using the given token and the
 * token from that registration.
 */
package app.auth2

internal class LinkTelegramAction(
    private val viewModel: LoginViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(token: String) {
        val response = viewModel.api.registerDevice(viewModel.tokenStore.currentToken(), viewModel.device)
        val result = viewModel.api.linkTelegram(token, response.token)
        // Success sets the trial deep link as pending and saves the session; a merge conflict
        // shows an error and cancels pending work; any other result only shows the server message
        // or a fallback.
        if (result.success) {
            viewModel.session.pendingAccount = "exampleapp://action/trial"
            viewModel.persistSession(response)
        } else if (result.mergeRequired) {
            viewModel.errorMutable.value = "Этот Telegram уже привязан к другому аккаунту — войдите через него."
            viewModel.cancelPending()
        } else {
            viewModel.errorMutable.value = result.message ?: "Не получилось привязать Telegram"
        }
    }
}
