/*
 * Pairing publishes a Pairing state and starts one background poller, while the trial check
 * chooses between blocking, hiding the prompt, or starting registration.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.log.Log2
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoginViewModel.pairDevice(viaTelegram: Boolean) {
    val c = api.requestPairing(device)
    authStateMutable.value = Pairing(c.token, c.code, c.botUsername, viaTelegram)
    // Cancels any poller from an earlier pairing before starting a new one.
    authJob?.cancel()
    // The poller gets the token rather than the shown code, and expiresIn as its window.
    authJob = viewModelScope.launch { pollAuth(c.expiresIn, c.token) }
}

// If the trial check fails, registration goes on as if the trial were available.
suspend fun LoginViewModel.checkTrialAndRegister() {
    var trialAvailable = true
    try {
        trialAvailable = api.isTrialAvailable(device)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log2.d("Login", "проверка триала до регистрации не удалась: " + e.message, null)
    }
    if (!trialAvailable) {
        trialUnavailableMutable.value = true
    } else if (account.value != null) {
        registerPromptMutable.value = false
    } else {
        startRegistration(false)
    }
}

suspend fun LoginViewModel.registerDirectly() = startRegistration(true)
