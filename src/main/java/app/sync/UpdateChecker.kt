/*
 * Performs one update check for UpdateManager. It fetches release info on the IO dispatcher, saves
 * the result and publishes an up-to-date, ready, available or failed state. The finally block
 * resets checkInProgress even when an exception escapes.
 */
package app.sync

import app.log.CounterStore
import app.log.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import space.galberix.android.ReleaseInfo

class UpdateChecker(
    private val owner: UpdateManager,
    private val showErrors: Boolean,
    private val startTime: Long
) {
    suspend operator fun invoke() {
        try {
            val client = owner.httpClient
            val info: ReleaseInfo? = withContext(Dispatchers.IO) { owner.fetchRelease(client) }
            if (showErrors) {
                val minMillis = 700L
                // When errors are shown, the result is held back until 700 ms have passed since
                // startTime. For example, a 300 ms fetch waits 400 ms, and a 900 ms fetch waits
                // none.
                delay((minMillis - (System.currentTimeMillis() - startTime)).coerceAtLeast(0L))
            }
            if (info == null) {
                // With null info, only lastCheckMillis is stamped and saveCheckResult is skipped.
                owner.lastCheckMillis = System.currentTimeMillis()
                if (showErrors) {
                    owner.stateView.value = FailedState(null, "Не удалось проверить — нет связи")
                }
                return
            }
            owner.saveCheckResult(info, startTime)
            // 90 is the version code of the installed build.
            val resolved = if (info.versionCode <= 90) {
                UpToDateState
            } else {
                val cached = owner.cachedApk(info)
                // A non-null cachedApk result gives ReadyState; otherwise the state is
                // UpdateAvailable.
                if (cached != null) ReadyState(info, cached) else UpdateAvailable(info)
            }
            owner.stateView.value = resolved
            if (info.versionCode > 90) {
                Log2.info("Update", "доступна версия ${info.versionName} (${info.versionCode})")
                CounterStore.instance.add(1L, "is_upd_available")
            }
        } finally {
            owner.checkInProgress = false
        }
    }
}
