/*
 * Collects the session's auth state flow into an AuthStateCollector built with the value 4 and
 * this view model.
 */
package app.auth2

import app.anim.AuthStateCollector
import kotlinx.coroutines.CoroutineScope

internal class AuthFlowStarter(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.session.authStateView.collect(AuthStateCollector(4, viewModel))
    }
}
