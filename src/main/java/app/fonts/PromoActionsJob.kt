/*
 * Runs one of several suspend actions chosen by label, casting owner and arg to the types that
 * branch expects. The actions are font loading, device attestation, promo claim, session refresh,
 * push-token upload, Telegram linking, trial activation and device subscription. A mismatched
 * owner or arg for a label fails with ClassCastException.
 */
package app.fonts

import androidx.lifecycle.viewModelScope
import push.PushTokenHolder
import app.auth2.LinkingTelegram
import app.auth2.currentToken
import app.auth2.LoginViewModel
import app.auth2.PollTelegramLinkAction
import app.home.HomeViewModel
import app.network.ApiClient
import app.network.AuthRequestBuilder
import app.network.IdRequestBuilder
import app.sync.DeviceSubscriptionTask
import app.sync.HomeRepository
import kotlinx.coroutines.launch
import space.galberix.android.MainActivity
import space.galberix.core.api.AuthResponse
import space.galberix.core.api.PromoOfferDto
import space.galberix.core.api.TelegramLinkStart

class PromoActionsJob(
    val label: Int,
    val owner: Any?,
    val arg: Any?,
) {
    /**
     * Label 5 reads the view model from arg and leaves owner null.
     */
    constructor(viewModel: LoginViewModel) : this(5, null, viewModel)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        return when (label) {
            0 -> {
                (owner as AsyncFontState).loadWithTimeout(arg as FontItem)
            }
            1 -> {
                (owner as HomeRepository).api.attestDevice(arg as List<String>)
            }
            2 -> {
                val repository = owner as HomeRepository
                // Posts the offer id to the claim endpoint; the response is discarded.
                ApiClient.send(repository.api, "cabinet/promo/claim", true, IdRequestBuilder((arg as PromoOfferDto).id, 0))
                Unit
            }
            3 -> {
                val activity = arg as MainActivity
                // True only when the session refresh finished without throwing
                runCatching { activity.appContainer.authStore.refreshAccessToken(null) }.isSuccess
            }
            4 -> {
                val client = (owner as PushTokenHolder).client as ApiClient
                ApiClient.send(client, "cabinet/app/v1/push/token", true, AuthRequestBuilder(client, arg as String, 1))
                Unit
            }
            5 -> {
                val viewModel = arg as LoginViewModel
                val auth: AuthResponse = viewModel.api.registerDevice(viewModel.tokenStore.currentToken(), viewModel.device)
                // Starting the link needs the token from device registration, so these calls must
                // run in this order.
                val start: TelegramLinkStart = viewModel.api.startTelegramLink(auth.token)
                viewModel.authStateMutable.value = LinkingTelegram(start.url)
                // Any earlier auth job is cancelled before the new polling job is launched, so the
                // old poll does not keep running.
                viewModel.authJob?.cancel()
                viewModel.authJob = viewModel.viewModelScope.launch(block = PollTelegramLinkAction(viewModel, start, auth)::invoke)
                Unit
            }
            6 -> {
                // Here owner is a suspend starter; if it returns false, the job ends with null and
                // no refresh happens.
                val started = (owner as suspend () -> Boolean).invoke()
                if (!started) {
                    return null
                }
                // Without a backend, the message is returned and no refresh is made.
                val backend = (arg as HomeViewModel).backend ?: return "Пробный период активирован"
                (backend as HomeRepository).refresh()
                "Пробный период активирован"
            }
            else -> {
                // For any other label, a subscription task for arg is queued on the repository's
                // executor; if there is no backend, the result is null.
                val backend = (owner as HomeViewModel).backend
                if (backend != null) {
                    val repository = backend as HomeRepository
                    repository.executor.execute(DeviceSubscriptionTask(repository, arg as String, 2)::invoke)
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
