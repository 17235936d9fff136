/*
 * Polls the Telegram link status until the link start's expiry passes. A linked status saves the
 * session with the trial deep link pending, and a merge conflict shows an error and cancels
 * pending work. An expired status or a timeout ends in the retry error below.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import space.galberix.core.api.AuthResponse
import space.galberix.core.api.TelegramLinkStart

internal class PollTelegramLinkAction(
    private val viewModel: LoginViewModel,
    private val linkStart: TelegramLinkStart,
    private val response: AuthResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Poll the link status every two seconds until the link expires
        val deadline: Long = System.currentTimeMillis() + linkStart.expiresIn * 1000L
        while (System.currentTimeMillis() < deadline) {
            delay(2_000L)
            // A failed request gives a null status, which matches no branch, so polling simply
            // goes on.
            val status = runCatching {
                viewModel.api.getTelegramLinkStatus(
                    linkStart.token,
                    response.token
                )
            }.getOrNull()?.status
            if (status == "linked") {
                viewModel.session.pendingAccount = "exampleapp://action/trial"
                viewModel.persistSession(response)
                return
            }
            if (status == "merge_required") {
                viewModel.errorMutable.value =
                    "Этот Telegram уже привязан к другому аккаунту — войдите через него."
                viewModel.cancelPending()
                return
            }
            // Leaves the loop early and falls through to the same error as a timeout.
            if (status == "expired") break
        }
        viewModel.errorMutable.value = "Telegram не подтвердили — попробуйте ещё раз"
        viewModel.cancelPending()
    }
}
