package app.sync

import android.widget.Toast
import app.log.Log2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import space.galberix.android.MainActivity

/** Смена аккаунта по ссылке — см. [MainActivity.handleLoginLink]. */
internal class AccountSwitchHandoff(private val activity: MainActivity, private val handoffLink: String) {

    suspend fun run() {
        // Held for the whole switch so that no other login can run between closing the session and
        // handling the link.
        MainActivity.loginMutex.withLock {
            val link = handoffLink
            try {
                MainActivity.loginInProgress.value = true
                // Ссылка проверяется до закрытия текущей сессии.
                val inspected = runCatching { activity.appContainer.sessionRepository.inspectHandoff(link) }
                inspected.fold({
                    // Reached only if inspection succeeded, so a bad link leaves the current
                    // session open.
                    activity.appContainer.closeSession(true)
                    MainActivity.handleLoginLink(activity, link, isAccountSwitch = false, isHandoff = false)
                }, { error ->
                    if (error is CancellationException) throw error
                    Log2.warn("Handoff", "смена аккаунта по ссылке отменена до выхода", error)
                    // Ссылку можно попробовать снова, если ошибка не на стороне клиента.
                    if (!MainActivity.isClientError(error)) MainActivity.handledLoginTokens.remove(link)
                    Toast.makeText(activity, MainActivity.describeError(error), Toast.LENGTH_LONG).show()
                })
            } finally {
                // Runs on errors and cancellation too, so the flag never stays set.
                MainActivity.loginInProgress.value = false
            }
        }
    }
}
