/*
 * Runs the view model's performLogin with the keepSignedIn flag captured at construction.
 */
package app.auth2

internal class DelayedSessionRefresh(
    private val viewModel: LoginViewModel,
    private val keepSignedIn: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.performLogin(keepSignedIn)
    }
}
