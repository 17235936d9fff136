package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.CounterStore
import app.log.Log2
import space.galberix.android.ReleaseInfo

/** Скачивает релиз и переключает состояние загрузки. Если Activity есть, когда файл готов, — сразу
 *  зовёт [UpdateManager.installApk]. Ошибки скачивания уходят в [FailedState]. */
internal class UpdateDownloadTask(private val updater: UpdateManager, private val info: ReleaseInfo) {
    suspend operator fun invoke() {
        val state = updater.stateView
        // The downloading state with progress 0 is set before fetchUpdate, so it also covers the
        // release lookup.
        state.value = DownloadingState(info, 0)
        val release = updater.fetchUpdate(info)
        // A versionCode of 90 or lower ends here with UpdateIdle and no counters.
        if (release.versionCode <= 90) {
            updater.activityRef = null  // запрошенный релиз оказался не новым, не храним Activity
            state.value = UpToDateState
            return
        }
        // A cached file skips the download and its counters.
        val file = updater.cachedApk(release)
        if (file != null) {
            state.value = ReadyState(release, file)
            updater.activityRef?.get()?.let { activity ->
                updater.activityRef = null
                updater.installApk(activity)
            }
            return
        }
        CounterStore.instance.add(1L, LOG_DOWNLOAD)
        val downloaded = withContext(Dispatchers.IO, ApkDownloader(updater, release, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Result<java.io.File>)
        // Each download counts once under LOG_DOWNLOAD and once under LOG_OK or LOG_FAIL.
        CounterStore.instance.add(1L, if (downloaded.isFailure) LOG_FAIL else LOG_OK)
        val outcome = downloaded.exceptionOrNull()?.let { e ->
            Log2.warn("Update", "скачивание обновления не удалось", e)
            FailedState(release, e.message ?: "ошибка сети")
        } ?: ReadyState(release, downloaded.getOrThrow())
        state.value = outcome
        // Activity снимается и при ошибке; установка — только при успешном скачивании.
        val activity = updater.activityRef?.get()
        updater.activityRef = null
        // A finishing Activity is not given the install.
        if (outcome is ReadyState && activity != null && !activity.isFinishing) updater.installApk(activity)
    }

    /** Ключи счётчиков скачивания обновлений. */
    companion object {
        internal const val LOG_DOWNLOAD = "upd|download"
        private const val LOG_OK = "upd|downloaded"
        private const val LOG_FAIL = "upd|download_fail"
    }
}
