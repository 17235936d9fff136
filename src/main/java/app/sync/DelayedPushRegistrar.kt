/*
 * Runs PushTokenRegistrar with an eight-second time limit.
 */
package app.sync

import app.session.Session
import kotlinx.coroutines.withTimeout

/** Запускает [PushTokenRegistrar] с ограничением по времени. */
class DelayedPushRegistrar(
    private val session: Session,
    private val deviceToken: String?,
    private val repository: AppRepository,
) {
    /**
     * On timeout withTimeout throws TimeoutCancellationException instead of returning a failed
     * Result.
     */
    suspend operator fun invoke(): Result<Unit> =
        withTimeout(PUSH_REGISTER_TIMEOUT_MS) {
            PushTokenRegistrar(session, deviceToken, repository).invoke()
        }
}

private const val PUSH_REGISTER_TIMEOUT_MS = 8_000L
