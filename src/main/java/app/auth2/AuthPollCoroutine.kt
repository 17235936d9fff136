/*
 * Polls pairing every three seconds until a session arrives, a 404 yields AccountNotFound, or the
 * window closes; a 410 or a timeout posts an error and refreshes state.
 */
package app.auth2

import app.network.HttpStatusException
import kotlinx.coroutines.delay
import java.io.IOException

suspend fun LoginViewModel.pollAuth(intervalSec: Int, pairCode: String) {
    // intervalSec sets the whole polling window, so 300 gives a deadline 300000 ms ahead.
    val deadline = System.currentTimeMillis() + intervalSec * 1000L
    var stop: String? = null
    while (stop == null && System.currentTimeMillis() < deadline) {
        delay(3000L)
        try {
            val r = api.pollPairing(pairCode, device)
            if (r != null) { saveSession(r, r.accountNumber); return }
        } catch (e: HttpStatusException) {
            // Any other status, like any IOException, is ignored and polling goes on.
            when (e.statusCode) { 404 -> { authStateMutable.value = AccountNotFound(); return }; 410 -> stop = "Код устарел — попробуйте ещё раз"; else -> Unit }
        } catch (_: IOException) {}
    }
    errorMutable.value = stop ?: "Код устарел — попробуйте ещё раз"; refreshState()
}
