/*
 * Marks the trial deep link as pending, signs in with the given Google account string and the
 * current token, then saves the returned session.
 */
package app.auth2

internal class RegisterTrialAction(
    private val viewModel: LoginViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(account: String) {
        viewModel.session.pendingAccount = "exampleapp://action/trial"
        val response = viewModel.api.loginWithGoogle(
            account,
            viewModel.device,
            true,
            viewModel.tokenStore.currentToken()
        )
        viewModel.persistSession(response)
    }
}
