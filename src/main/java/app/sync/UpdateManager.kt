package app.sync

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.log.CounterStore
import app.log.Log2
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import space.galberix.android.ReleaseInfo

/**
 * Управляет обновлением приложения: проверка новой версии, скачивание APK,
 * установка, флаг принудительного обновления. Состояние отдаёт в [state].
 */
class UpdateManager(
    @JvmField val context: Context,
    @JvmField val httpClient: OkHttpClient,
    @JvmField val prefs: SharedPreferences,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Extra fields in the server's release JSON are skipped instead of failing the parse.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true }

    // Состояние обновления.
    val _state = MutableStateFlow<UpdateState>(IdleState)
    val state: StateFlow<UpdateState> = _state.asStateFlow()
    val stateView: MutableStateFlow<UpdateState> get() = _state

    // Принудительное обновление: минимальная версия из последней проверки выше этой сборки.
    val _forceUpdate = MutableStateFlow(false)
    val forceUpdate: StateFlow<Boolean> = _forceUpdate.asStateFlow()

    // Установку отклонила система — показываем пользователю, как обновиться.
    val _installRejected = MutableStateFlow(false)
    val installRejected: StateFlow<Boolean> = _installRejected.asStateFlow()

    init {
        // Минимум из последней успешной проверки: флаг виден сразу, до первой проверки в сессии.
        _forceUpdate.value = prefs.getInt("update_min_version", 0) > 90
    }

    /**
     * Built only on first use; the second factory argument selects the client's role.
     */
    val downloadClient by lazy(VpnTimeoutAction(this, 0))

    val checkClient by lazy(VpnTimeoutAction(this, 1))

    // Задача скачивания обновления: одна на всех, прошлая обрывается перед новой.
    @JvmField var updateJob: Job? = null

    // Не дублируем проверку, пока предыдущая не закончилась.
    @Volatile
    var checkInProgress = false

    // Время последней проверки в этой сессии: сеть не дёргаем чаще раза в 15 минут.
    @Volatile
    var lastCheckMillis = 0L

    // Активити, из которой запустили скачивание.
    @Volatile
    var activityRef: WeakReference<Activity>? = null

    // Отправили пользователя за разрешением на установку из неизвестных источников.
    var permissionRequested = false

    // Установку уже отдали системе — повторно не запускаем.
    @Volatile
    var installStarted = false

    /**
     * Запрашивает свежие данные о релизе. Если запрос ничего не вернул, остаётся [release];
     * иначе сохраняет результат проверки и отдаёт новый релиз.
     */
    suspend fun fetchUpdate(release: ReleaseInfo): ReleaseInfo {
        // Read before switching to IO, so lazy client creation happens on the caller's thread.
        val client = checkClient
        val fresh = withContext(Dispatchers.IO) { fetchRelease(client as OkHttpClient) }
            ?: return release
        // Reached only for a non-null fetch, so a failed request leaves the saved check time and
        // force flag as they were.
        saveCheckResult(fresh, System.currentTimeMillis())
        val freshCode = fresh.versionCode
        // A differing version is only logged; the fresh release is returned either way.
        if (freshCode != release.versionCode) {
            Log2.info("Update", "пока ждали нажатия, вышла версия ${fresh.versionName} ($freshCode)")
        }
        return fresh
    }

    /** Уже скачанный APK релиза [release] или null, если его нет или он пустой. */
    fun cachedApk(release: ReleaseInfo): File? {
        // The name is keyed by versionCode, so a newer release never reuses an older APK. A
        // zero-length file counts as missing.
        val file = File(updateDir, "exampleapp-${release.versionCode}.apk")
        return if (!file.exists() || file.length() <= 0L) null else file
    }

    /**
     * Проверяет, вышла ли версия новее, и обновляет состояние [state].
     * Во время скачивания не проверяет.
     */
    fun checkUpdate(force: Boolean) {
        // Скачивание уже идёт — не трогаем.
        if (_state.value is DownloadingState) return
        val now = System.currentTimeMillis()
        // Интервал между проверками: 6 часов. Ручная проверка от него не зависит.
        if (
            !force &&
            now - prefs.getLong("update_last_check", 0L) < 6 * 60 * 60 * 1000L &&
            _state.value !is IdleState
        ) {
            return
        }
        // A forced check skips this guard and the 15-minute one below.
        if (!force && checkInProgress) return
        // 15 min = 900,000 ms. lastCheckMillis lives in memory only and starts at 0 in each
        // process.
        if (!force && now - lastCheckMillis < 15 * 60 * 1000L) return
        checkInProgress = true
        // Only a manual check shows CheckingState; a background check keeps the current state
        // visible.
        if (force) _state.value = CheckingState
        scope.launch { UpdateChecker(this@UpdateManager, force, now).invoke() }
    }

    /**
     * Скачивает APK доступного релиза. Прошлую попытку, если она есть, обрывает.
     */
    fun downloadUpdate() {
        // Only UpdateAvailable, or FailedState with a known release, can start a download.
        val targetRelease = when (val current = _state.value) {
            is UpdateAvailable -> current.release
            // После неудачи скачиваем заново, только если релиз известен.
            is FailedState -> current.release ?: return
            else -> return
        }
        // Cancel before replacing the reference, so only the newest job remains tracked.
        updateJob?.cancel()
        updateJob = scope.launch { UpdateDownloadTask(this@UpdateManager, targetRelease).invoke() }
    }

    /**
     * Возврат пользователя в приложение: продолжает обновление с того места,
     * где оно остановилось.
     */
    fun onResume(activity: Activity) {
        when (_state.value) {
            is ReadyState -> installApk(activity)
            is UpdateAvailable,
            is FailedState -> {
                // Held weakly, so a finished activity can still be collected.
                activityRef = WeakReference(activity)
                downloadUpdate()
            }
            // Установку, которую отклонила система, пробуем повторить (см. [retryInstall]).
            is BlockedState -> retryInstall(activity)
            else -> Unit
        }
    }

    fun installRejected(): StateFlow<Boolean> = installRejected

    /** Каталог под APK-обновления в кэше приложения, создаётся по требованию. */
    val updateDir: File
        get() = File(context.cacheDir, "update").apply { mkdirs() }

    /**
     * Установка скачанного APK. Без разрешения на установку из неизвестных источников
     * отправляет пользователя на экран этого разрешения.
     */
    fun installApk(activity: Activity) {
        // Install starts only from ReadyState; otherwise nothing happens.
        val ready = state.value as? ReadyState ?: return
        if (!context.packageManager.canRequestPackageInstalls()) {
            // Set before leaving for settings, and cleared at the fallback below if even security
            // settings cannot open.
            permissionRequested = true
            CounterStore.instance.add(1L, "upd|need_permission")
            try {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${context.packageName}"),
                    ),
                )
            } catch (e: ActivityNotFoundException) {
                Log2.warn("Update", "нет экрана «Установка неизвестных приложений»", e)
                // last resort — открываем хотя бы общие настройки безопасности
                runCatching { activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS)) }
                    .onFailure {
                        permissionRequested = false
                    }
            }
            return
        }
        // Blocks a second install when onResume arrives again while the first is in flight.
        if (installStarted) return
        installStarted = true
        scope.launch(Dispatchers.IO) { ApkInstaller(this@UpdateManager, ready, activity).invoke() }
    }

    /**
     * Система отклонила установку: переводим состояние в [BlockedState] с подсказкой,
     * как обновиться.
     */
    fun onInstallFailed(reason: String, status: Int) {
        // Ignored unless a ready APK is waiting, so a late callback cannot overwrite another
        // state.
        val ready = state.value as? ReadyState ?: return
        // Отказ самого пользователя подсказки не требует.
        if (reason.contains("User rejected", ignoreCase = true)) return
        // Any Samsung device, or a reason mentioning unknown sources, gets the Auto Blocker hint.
        val blockedHint = when {
            Build.MANUFACTURER.equals("samsung", ignoreCase = true) ||
                reason.contains("unknown source", ignoreCase = true) ->
                "Установку обновлений из приложений запрещает «Автоблокировщик» (Auto Blocker) Samsung. Выключите его в настройках безопасности и нажмите «Повторить» — или скачайте обновление в браузере."
            else ->
                "Установку остановила защита телефона. Скачайте обновление в браузере и откройте файл — или разрешите установку приложений в настройках безопасности и нажмите «Повторить»."
        }
        val blocked = BlockedState(ready.release, ready.file, blockedHint)
        _state.value = blocked
        // Set together with BlockedState. retryInstall and updateInstallRejected clear it.
        _installRejected.value = true
        Log2.warn("Update", "установку отклонила система ($status) — показали, как обновиться", null)
    }

    /**
     * Сохраняет время проверки и минимальную версию релиза, обновляет флаг [forceUpdate].
     */
    fun saveCheckResult(info: ReleaseInfo, checkedAt: Long) {
        // Both values go into one editor and are written by a single apply.
        val editor = prefs.edit().putLong("update_last_check", checkedAt)
        val minVersion = info.minVersionCode
        editor.putInt("update_min_version", minVersion).apply()
        // Same threshold as in init, so the flag agrees before and after a check.
        _forceUpdate.value = minVersion > 90
    }

    /**
     * Повтор установки после отказа системы: из [BlockedState] возвращаемся в [ReadyState]
     * и снова запускаем [installApk].
     */
    fun retryInstall(activity: Activity) {
        val blocked = state.value as? BlockedState ?: return
        // Cleared before state returns to ReadyState, so the hint disappears as the retry begins.
        _installRejected.value = false
        val ready = ReadyState(blocked.release, blocked.file)
        _state.value = ready
        installApk(activity)
    }

    fun dismiss(blocked: Boolean) {
        // Stays true only while state is BlockedState, whatever the caller passes.
        _installRejected.value = blocked && state.value is BlockedState
    }

    /** Запрос latest.json на клиенте [client]; null, если не удалось (ошибка уже в журнале). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRelease(client: OkHttpClient): ReleaseInfo? =
        (UpdateChecker2(client, this, null) as suspend CoroutineScope.() -> ReleaseInfo?).invoke(scope)

    /** На сервере уже версия новее скачанной: скачиваем её, после скачивания установка продолжится. */
    fun onNewerRelease(release: ReleaseInfo) {
        _state.value = UpdateAvailable(release)
        downloadUpdate()
    }
}
