/*
 * Logs the device in by pairing code. The outer loop asks the API for a code and publishes it as a
 * TokenCode state. The inner loop then polls until a response arrives, and a new code is requested
 * when the deadline passes or the server answers 410. If no code can be fetched, the state becomes
 * FailedState and the request is retried after 5 s. On success the session is stored only if none
 * exists yet, and the function returns.
 */
package app.device.ui

import app.log.Log2
import app.network.HttpStatusException
import app.session.Session
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Вход по коду: запрашивает код привязки, показывает его и опрашивает сервер,
 * пока вход не подтвердят с телефона или корутину не отменят.
 * Истёкший код (по сроку или по ответу 410) сразу заменяется новым.
 */
suspend fun PairingPoller(loginModel: DeviceViewModel) {
    val state = loginModel.state
    val device = loginModel.device
    val api = loginModel.api
    val session = loginModel.session
    // Taken once per call, so the two-minute fast-poll window covers every code requested, not
    // each one separately.
    val attemptTimestamp = System.currentTimeMillis()

    loop@ while (true) {
        val pairing = try {
            api.requestPairing(device)
        } catch (cause: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the loop instead of being logged as
            // a failed request.
            throw cause
        } catch (cause: Exception) {
            Log2.warn(TAG, "код входа не получен", cause)
            state.value = FailedState()
            delay(RETRY_DELAY_MS)
            continue
        }
        state.value = TokenCode(pairing.token, pairing.code)
        // expiresIn is in seconds, so 600 puts the deadline 600 000 ms ahead.
        val deadline = System.currentTimeMillis() + pairing.expiresIn * 1000L

        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                continue@loop
            }

            // For example, at 90 s after the start polls come every 3 s; at 150 s they come every
            // 5 s.
            val pollDelayMs =
                if (System.currentTimeMillis() - attemptTimestamp < MIN_DISPLAY_MS) {
                    FAST_POLL_MS
                } else {
                    LONG_POLL_MS
                }
            delay(pollDelayMs)

            val response = try {
                api.pollPairing(pairing.token, device)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                if ((cause as? HttpStatusException)?.statusCode == 410) {
                    // Код больше не действителен — сразу запрашиваем новый.
                    continue@loop
                }
                // Any other error is treated as "not confirmed yet", and polling goes on with the
                // same code.
                null
            }
            if (response != null) {
                // An existing session is kept as it is, but the login still ends here.
                if (session.authStateView.value == null) {
                    val user = response.user
                    session.saveSession(
                        Session(
                            user.id,
                            response.accessToken,
                            response.refreshToken,
                            user.authType,
                            response.accountNumber,
                            response.limited,
                        )
                    )
                }
                Log2.info(TAG, "вход кодом с телефона")
                return
            }
        }
    }
}

private const val FAST_POLL_MS = 3000L

private const val LONG_POLL_MS = 5000L

private const val RETRY_DELAY_MS = 5000L

// Первые две минуты после запуска опрашиваем сервер чаще.
private const val MIN_DISPLAY_MS = 120_000L

private const val TAG = "TvLogin"
