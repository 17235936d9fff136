/*
 * Runs the app's single activity, turning incoming intents and clipboard text into link-token
 * sign-ins, Google and Telegram account linking, and in-app web routes, and choosing a TV, guest
 * or signed-in phone UI from the current session. Intents reach handleDeepLink from onCreate,
 * onNewIntent and the login launcher result. From there a link token goes to startLinkLogin and
 * loginWithLink, a route is emitted on webOpenEvents for the Compose tree to collect, or a pending
 * Telegram login is finished. Process-wide state (handled tokens, the clipboard token, the
 * login-in-progress flag) lives in the companion, and everything else is reached through the
 * container held by the Application. Lifecycle callbacks restart the local proxy used by WebView,
 * reconnect the VPN after system or foreign-VPN stops, flush counters and schedule update, geo and
 * daily checks.
 */
package space.galberix.android

import android.app.UiModeManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.sync.PendingHandoff as AccountSwitchRequest
import app.sync.GoogleIdCredentialHelper as GoogleSignIn
import app.sync.ReportSender as SettingsActions
import app.sync.ActivityStateProvider
import app.sync.BackendAddress
import app.sync.BackgroundPromptSaver
import app.sync.TelegramLogin
import app.sync.OAuthConfig as TelegramLoginSession
import app.sync.UpdateAvailable
import app.sync.DownloadingState as UpdateDownloading
import app.sync.FailedState as UpdateFailed
import app.sync.BlockedState as UpdateInstallFailed
import app.sync.ReadyState as UpdateReady
import app.sync.UpdateState
import app.sync.AppRepository as AppContainer
import app.sync.DailyReportSender
import app.sync.GeoUpdateCoroutine
import app.sync.LoginTimeoutJob
import app.sync.TelegramLoginJob
import app.sync.ServiceStopper
import app.vpn.ui.LoginSheet
import app.sync.ActivityActions
import app.sync.ActivityCallback
import app.sync.AuthActionHandler
import app.sync.ActivityRefreshJob
import app.sync.CabinetScreenKt
import app.sync.PendingDeepLinkCoroutine
import app.sync.SettingsScreenContent
import app.sync.StartedObserver
import app.sync.VpnPermissionRequest
import app.payment.CabinetWebController
import app.session.Session
import app.home.HomeViewModel
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.log.Log2 as AppLog
import app.network.HttpStatusException as ApiException
import org.json.JSONObject
import app.autostart.VendorDetector
import app.autostart.SettingsAccount as SettingsConfig
import app.device.ui.DeviceViewModel as TvLoginViewModel
import app.device.ui.TvLoginUpdate as TvUpdateAction
import ui.ConfirmDialog
import ui.GuestScreen
import ui.SettingsScreen
import ui.TvHomeScreen
import ui.TvLoginScreen
import ui.TvSettingsScreen
import app.vpn.ui.ProxyOverrides.setLocalProxy as applyWebViewProxy
import app.vpn.ui.UpdateScreenKt.buildPrimaryAction as homeUpdateBanner
import app.vpn.ui.VpnSettingsScreens.VpnStoppedDialog
import app.vpn.ui.VpnSettingsScreens.isIgnoringBatteryOptimizations
import app.vpn.ui.UpdateScreenKt.buildStatusInfo as settingsUpdateItem
import ui.webPathFor
import app.vpn.ErrorState as VpnFailed
import app.vpn.Disconnected as VpnIdle

/**
 * Only activity-scoped state is kept on the instance; anything that must survive recreation, such
 * as which login tokens were already tried, sits in the companion object.
 */
class MainActivity : ComponentActivity() {

    var linkJob: Job? = null
    /**
     * Holds the profile refresh started in onStart; it is cancelled before each restart and in
     * onStop, so at most one refresh from this activity runs at a time.
     */
    var sessionJob: Job? = null
    /**
     * Last port returned by proxy.start(); onStart compares against it so the WebView proxy
     * override is reapplied only when the port actually changes.
     */
    var proxyPort: Int = 0

    /**
     * Lazy because the system service and package manager need the attached context; true when the
     * UI mode is television or the leanback feature exists, and it selects renderScreen over the
     * phone UI and suppresses the background-work prompt.
     */
    val isTvDevice: Boolean by lazy {
        getSystemService(UiModeManager::class.java)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature("android.software.leanback")
    }

    /**
     * replay = 1 keeps the latest route for a collector that subscribes later, such as the Compose
     * tree after handleDeepLink ran in onCreate; the guest login collector calls resetReplayCache
     * so the same login request is not delivered again.
     */
    @JvmField val webOpenEvents = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 1)
    /**
     * Set by loginWithLink when a link token belongs to a different account than the signed-in
     * one; null means no switch is pending.
     */
    @JvmField val authResult = MutableStateFlow<AccountSwitchRequest?>(null)
    /**
     * Null means no prompt; a non-null value shows VpnStoppedDialog with that value as its
     * systemKilled argument, and maybeShowBackgroundPrompt only writes it while it is null.
     */
    @JvmField val backgroundPromptState = MutableStateFlow<Boolean?>(null)
    val pendingResult = AtomicReference<Any?>(null)

    /**
     * The returned intent is routed through handleDeepLink, so a result that carries data is
     * treated exactly like an incoming deep link.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDeepLink(result.data)
        }
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /** Completed by the VPN consent dialog's result: true when the user allowed it. */
    @JvmField var pendingJob: CompletableDeferred<Boolean>? = null
    /**
     * A result arriving with no pending deferred is dropped; any result code other than RESULT_OK,
     * including the user backing out, completes it with false.
     */
    val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingJob?.complete(result.resultCode == RESULT_OK)
        }

    val appContainer: AppContainer
        @JvmName("appContainer") get() = (this.application as CrazyApplication).container
    fun getAppContainer(): AppContainer = appContainer
    /**
     * Builds a new AuthService on every call rather than caching one.
     */
    fun authService(): login.AuthService = login.AuthService(appContainer)

    /**
     * Reports outcomes in a map instead of throwing: "error" when Google sign-in is disabled or
     * any step fails, "cancelled" when no ID token comes back, otherwise the success, merge flag,
     * merge token and an error message present only when neither success nor merge applies.
     */
    suspend fun linkGoogle(): Map<String, Any?> {
        val clientId = appContainer.fetchToken()
            ?: return mapOf("error" to "Вход через Google выключен")
        // Any exception from the Google credential request becomes an error entry using its
        // message, or the exception's class name when the message is null; a null token falls
        // through to the elvis below and counts as a cancel.
        val idToken = try {
            GoogleSignIn.getGoogleIdToken(this, clientId)
        } catch (e: Exception) {
            AppLog.warn("VexoraGoogle", "привязка Google не удалась", e)
            val message = e.message
            return mapOf("error" to "Google: " + (message ?: e.javaClass.simpleName))
        } ?: return mapOf("cancelled" to true)
        return try {
            val result = appContainer.auth.authorized { accessToken ->
                appContainer.api.linkGoogle(idToken)
            }
            mapOf(
                "success" to result.success,
                "merge_required" to result.mergeRequired,
                "merge_token" to result.mergeToken,
                "error" to if (!result.success && !result.mergeRequired) result.message else null,
            )
        } catch (e: ApiException) {
            // Only ApiException is mapped here, using the server's message or a generic text with
            // the HTTP code; other exceptions from the authorized call propagate to the caller.
            mapOf("error" to (e.errorMessage ?: "Ошибка " + e.code))
        }
    }

    /**
     * Turns linkGoogle's map into a boolean-or-throw contract: false on cancel, true on success,
     * otherwise IllegalStateException. For example {"success": false, "merge_required": true}
     * throws the already-linked-to-another-account message rather than the server error.
     */
    suspend fun awaitGoogleSignIn(): Boolean {
        val map = linkGoogle()
        if (map["cancelled"] == true) {
            return false
        }
        if (map["success"] != true) {
            if (map["merge_required"] == true) {
                throw IllegalStateException("этот Google уже привязан к другому аккаунту")
            }
            val str = map["error"]?.toString() ?: "Google не привязался"
            throw IllegalStateException(str)
        }
        return true
    }

    /**
     * Same contract as awaitGoogleSignIn for Telegram: false when beginLogin returns no code, true
     * on success, IllegalStateException when the feature is disabled, Telegram cannot open, the
     * link fails or a merge would be needed.
     */
    suspend fun awaitTelegramLogin(): Boolean {
        val telegramConfig = appContainer.fetchTelegramConfig()
            ?: throw IllegalStateException("вход через Telegram выключен")
        // Only IOException is translated into a user-facing message; other exceptions from
        // beginLogin reach the caller unchanged.
        val code = try {
            TelegramLogin.beginLogin(this, telegramConfig.clientId, telegramConfig.redirectUri, false)
        } catch (e: IOException) {
            AppLog.warn("TgLogin", "привязка Telegram не удалась", e)
            throw IllegalStateException("Telegram не открылся — попробуйте ещё раз или привяжите его в профиле")
        } ?: return false
        val result = appContainer.auth.authorized { accessToken ->
            appContainer.api.linkTelegram(code, accessToken)
        }
        if (!result.success) {
            if (!result.mergeRequired) {
                throw IllegalStateException(result.message ?: "Telegram не привязался")
            }
            throw IllegalStateException("этот Telegram уже привязан к другому аккаунту")
        }
        return true
    }

    /**
     * Dedupes tokens first: add returns false for a token seen before in this process, so a link
     * delivered twice starts at most one attempt.
     */
    fun startLinkLogin(token: String, silent: Boolean, checkClipboard: Boolean) {
        if (!handledLoginTokens.add(token)) return

        // Routes by session and the token's user id: no session signs in with the link; the same
        // user on a limited session confirms the link; an unreadable token only toasts unless
        // silent; a different user goes through loginWithLink, which asks about switching. The
        // same user on a full session does nothing. Example: session user 7, limited, token sub 7,
        // so confirmLink runs.
        val session = appContainer.auth.session.value
        val tokenUserId = parseUserIdFromToken(token)
        if (session == null) {
            appContainer.scope.launch { loginWithLink(token, silent, checkClipboard) }
            return
        }
        val userId = session.userId
        if (tokenUserId != null && tokenUserId == userId && session.limited) {
            appContainer.scope.launch { appContainer.auth.confirmLink(token) }
        } else if (tokenUserId == null) {
            if (!silent) {
                Toast.makeText(
                    this,
                    "Ссылка входа устарела или уже использована — возьмите новую в боте или кабинете",
                    Toast.LENGTH_LONG,
                ).show()
            }
        } else if (tokenUserId != userId) {
            // Passes checkClipboard as false on this path even when the caller asked for it.
            appContainer.scope.launch { loginWithLink(token, silent, false) }
        }
    }

    /**
     * If a session already exists when this runs, it optionally clears the clipboard token and
     * then either stops (silent or same user) or publishes an account-switch request; otherwise it
     * performs the handoff sign-in with linkLoginInProgress raised for the duration.
     */
    suspend fun loginWithLink(token: String, silent: Boolean, checkClipboard: Boolean) {
        val current = appContainer.auth.session.value
        if (current != null) {
            if (checkClipboard) {
                clearClipboardToken()
            }
            if (silent) return
            val tokenUserId = parseUserIdFromToken(token)
            if (tokenUserId != null && tokenUserId == current.userId) return
            // Another account is signed in: ask the user whether to switch
            val accountName = runCatching { appContainer.api.inspectHandoff(token) }.getOrNull()
            authResult.value = AccountSwitchRequest(token, accountName)
            return
        }
        linkLoginInProgress.value = true
        try {
            val response = appContainer.api.loginWithHandoff(token, appContainer.device)
            // Re-reads the session after the network call, since another path may have signed in
            // while it was awaited; in that case the response is discarded instead of overwriting
            // the session.
            val session = appContainer.auth.session.value
            if (session != null) {
                AppLog.warn("Handoff", "вход по ссылке пришёл, когда вход уже выполнен — не применён", null)
                if (checkClipboard) {
                    clearClipboardToken()
                }
                if (!silent && session.userId != response.user.id) {
                    Toast.makeText(
                        this,
                        "Вы уже вошли в другой аккаунт — чтобы сменить его, нажмите кнопку в боте ещё раз",
                        Toast.LENGTH_LONG,
                    ).show()
                }
                return
            }
            val user = response.user
            // Saving the session makes the session flow emit, which triggers the cabinet-storage
            // check in onCreate and switches the Compose tree to the signed-in UI.
            appContainer.auth.saveSession(
                Session(
                    user.id,
                    response.accessToken,
                    response.refreshToken,
                    user.authType,
                    response.accountNumber,
                    response.limited,
                ),
            )
            if (checkClipboard) {
                clearClipboardToken()
            }
            AppLog.info("Handoff", "вход по ссылке из бота")
        } catch (e: Exception) {
            AppLog.warn("Handoff", "ссылка входа не сработала", e)
            // A 4xx other than 408 and 429 means the link itself was rejected, so the clipboard
            // copy is dropped and the token stays marked as handled.
            if (isClientError(e)) {
                if (checkClipboard) {
                    clearClipboardToken()
                }
            } else {
                // Lets the same link be tried again after a network or server failure
                handledLoginTokens.remove(token)
            }
            // No toast when the session now belongs to the token's user. With no session and an
            // unreadable token both sides are null, so this also returns without a toast.
            if (appContainer.auth.session.value?.userId == parseUserIdFromToken(token)) return
            if (silent) return
            Toast.makeText(this, describeError(e), Toast.LENGTH_LONG).show()
        } finally {
            linkLoginInProgress.value = false
        }
    }

    /**
     * Tracks which user the cabinet's WebView data belongs to in "home_cache" prefs, with 0
     * meaning none recorded. Example: previous 0, userId 42 wipes WebView storage and cookies but
     * keeps homeCache; previous 42, userId 43 also clears homeCache. The id is written last, so if
     * an earlier step throws, the reset runs again on the next session emission.
     */
    private fun resetCabinetIfAccountChanged(userId: Int) {
        val prefs = getSharedPreferences("home_cache", 0)
        val previous = prefs.getInt("cabinet_user_id", 0)
        if (previous != userId) {
            if (previous != 0) {
                appContainer.homeCache.edit().clear().apply()
            }
            WebStorage.getInstance().deleteAllData()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            // flush persists the cookie removal to disk straight away rather than waiting for the
            // WebView's own sync.
            cookieManager.flush()
            AppLog.info("VexoraWeb", "смена аккаунта — хранилище кабинета очищено")
            ActivityRefreshJob(this, null).invokeSuspend(Unit)
            prefs.edit().putInt("cabinet_user_id", userId).apply()
        }
    }

    /**
     * Classifies the URI in a fixed order: Telegram login callback, link-token login, section or
     * web route, payment return; any other URI is ignored. A null intent or an intent without data
     * returns at once.
     */
    fun handleDeepLink(intent0: Intent?) {
        if (intent0 == null) {
            return
        }
        val uri0 = intent0.data ?: return
        // Matches either the custom-scheme Telegram callback host or the https callback on a
        // matching host suffix with a path under /tglogin.
        val isTelegramCallback =
            (uri0.scheme == "vexora" && uri0.host == "telegram-login") ||
                (uri0.scheme == "https" && uri0.host?.endsWith(".tg.dev") == true &&
                    uri0.path?.startsWith("/tglogin") == true)
        if (!isTelegramCallback) {
            val s = Uri.parse(CABINET_URL).host
            // Login links come either as the cabinet's https /app/open page or as the
            // custom-scheme login host; a missing or blank "t" parameter is ignored, and a present
            // token is tried non-silently without clipboard handling.
            if ((uri0.scheme == "https" && uri0.host == s && uri0.path == "/app/open") ||
                (uri0.scheme == "vexora" && uri0.host == "login")
            ) {
                val s1 = uri0.getQueryParameter("t")
                if (s1 != null) {
                    val s3 = if (!s1.isBlank()) s1 else null
                    if (s3 != null) {
                        this.startLinkLogin(s3, false, false)
                    }
                }
                return
            }
            if ((uri0.scheme == "vexora" || uri0.scheme == "galberix") && (uri0.host == "section" || uri0.host == "web")) {
                // Section and web links are forwarded to the UI only when the intent carries the
                // from_push extra; without it they are consumed and dropped.
                if (intent0.getBooleanExtra("from_push", false)) {
                    webOpenEvents.tryEmit(uri0.toString())
                }
                return
            }
            if ((uri0.scheme == "https" && uri0.host == Uri.parse(CABINET_URL).host && uri0.path == "/app/return") ||
                (uri0.scheme == "vexora" && uri0.host == "pay-return")
            ) {
                // A payment return without a signed-in session is skipped, since the cabinet page
                // it points at needs an account.
                if (appContainer.auth.session.value == null) {
                    AppLog.info("VexoraPay", "возврат с оплаты без входа — пропущен")
                    return
                }
                // Rebuilds the return URL on the cabinet base, keeping the original encoded query,
                // so both the https and custom-scheme forms produce the same web path; the path is
                // then URI-encoded into a web route for the Compose collector.
                val encodedQuery = uri0.encodedQuery
                val uri1 = Uri.parse("$CABINET_URL/app/return?" + (encodedQuery ?: ""))
                val s2 = webPathFor(uri1)
                AppLog.info("VexoraPay", "возврат с оплаты в приложение")
                webOpenEvents.tryEmit("vexora://web?path=" + Uri.encode(s2))
            }
            return
        }
        // An in-memory login is used first; otherwise one is restored from prefs only when client
        // id, redirect URI and verifier are all stored and the start was within the last 600000 ms
        // (10 minutes). A negative elapsed time, from a clock set backward, also fails the range
        // and clears the stored login.
        var session = TelegramLogin.currentConfig
        if (session == null) {
            // The process may have been restarted while Telegram was open: restore the started login
            val prefs = applicationContext.getSharedPreferences("telegram_login", 0)
            val startedAt = prefs.getLong("started_at", 0L)
            val clientId = prefs.getString("client_id", null)
            val redirectUri = prefs.getString("redirect_uri", null)
            val verifier = prefs.getString("verifier", null)
            session = if (clientId != null && redirectUri != null && verifier != null) {
                val elapsed = System.currentTimeMillis() - startedAt
                if (elapsed in 0L..600000L) {
                    // The restored config is created with a fresh deferred and usePkce set to
                    // true, which is what the log below checks.
                    TelegramLoginSession(clientId, redirectUri, verifier, CompletableDeferred<String?>(), true)
                } else {
                    TelegramLogin.clearPreferences(this)
                    null
                }
            } else {
                null
            }
        }
        if (session == null) {
            AppLog.warn("TgLogin", "ответ Telegram пришёл без начатого входа — игнорируем", null)
            return
        }
        if (session.usePkce) {
            AppLog.info("TgLogin", "ответ Telegram пришёл после перезапуска приложения — доводим вход")
        }
        // Marking it closed stops onResume from launching the timeout job for a login that already
        // got its answer.
        session.isClosed = true
        val error = uri0.getQueryParameter("error")
        if (error != null) {
            AppLog.warn("TgLogin", "Telegram отклонил вход: " + error, null)
            TelegramLogin.clearPreferences(this)
            // Telegram's error parameter ends the flow: stored login data is cleared and the
            // waiting deferred receives null.
            session.provider.complete(null)
        } else {
            val code = uri0.getQueryParameter("code")
            if (code != null && !code.isBlank()) {
                val pendingSession = session
                // The code exchange runs on TelegramLogin.scope with the config captured in a val,
                // not on this activity's lifecycleScope.
                TelegramLogin.scope.launch { TelegramLoginJob(pendingSession, code, this@MainActivity).run() }
            } else {
                TelegramLogin.clearPreferences(this)
                session.provider.completeExceptionally(IOException("в ответе Telegram нет кода"))
            }
        }
    }

    /**
     * A guest with saved profile links counts as having a session here, which gates account routes
     * and VPN auto-connect without a signed-in account.
     */
    fun hasSession(): Boolean {
        if (appContainer.auth.session.value != null) {
            return true
        }
        return appContainer.profileLinks.links.value.isNotEmpty()
    }

    /**
     * Skipped on TV and while a prompt is already showing. Forced calls show it when battery
     * optimization is still on or a vendor is detected; unforced calls need both. It is then
     * rate-limited by stored count and time.
     */
    fun maybeShowBackgroundPrompt(force: Boolean) {
        if (isTvDevice) {
            return
        }
        val promptState = backgroundPromptState
        if (promptState.value != null) {
            return
        }
        val batteryIgnored = isIgnoringBatteryOptimizations(this)
        val serviceRunning = VendorDetector.detect() != null
        if (if (force) !batteryIgnored || serviceRunning else !batteryIgnored && serviceRunning) {
            val prefs = getSharedPreferences("background_work_prompt", 0)
            val count = prefs.getInt("count", 0)
            // Example: forced, count 1, last shown 4 days ago (over 259200000 ms, 3 days) passes;
            // the same unforced call fails because it needs count 0. The count and last time are
            // read here but written elsewhere.
            if (count < 3 && (force || count <= 0) &&
                System.currentTimeMillis() - prefs.getLong("last", 0L) >= 259200000L
            ) {
                promptState.value = force
            }
        }
    }

    /**
     * Guest phone UI: account-only routes pass through requireAccount, and the settings screen
     * replaces the home screen while it is open.
     */
    @Composable
    fun renderContent(updateState: UpdateState, onLogin: () -> Unit, onOpenCabinet: () -> Unit) {
        var showSettings by remember { mutableStateOf(false) }
        var showAccountRequired by remember { mutableStateOf(false) }
        // Emits the route only when hasSession() is true; otherwise it opens the dialog explaining
        // that an account is needed.
        val requireAccount: (String) -> Unit = { route ->
            if (hasSession()) {
                webOpenEvents.tryEmit(route)
            } else {
                showAccountRequired = true
            }
        }
        if (showAccountRequired) {
            ConfirmDialog(
                "Этот раздел — для аккаунта Vexora: подписка, оплата, устройства, поддержка. VPN по ссылке работает и без него.",
                { showAccountRequired = false },
                "Нужен аккаунт Vexora",
                "Войти",
                {
                    showAccountRequired = false
                    onLogin()
                },
                "Не сейчас",
            )
        }
        if (showSettings) {
            val settings = appContainer.vpn.settingsStore.settings.collectAsState().value
            val actions = remember { SettingsActions(this, appContainer) }
            SettingsScreen(
                settings,
                SettingsConfig(null, 0, null, settingsUpdateItem(updateState, appContainer.updater, this), false, null, null, null, false, 960),
                { update -> appContainer.vpn.updateSettings(update) },
                { route -> requireAccount(route) },
                actions,
                { showSettings = false },
            )
            // Returning here keeps the guest home from being composed underneath the settings
            // screen.
            return
        }
        // The "guest" key keeps this ViewModel separate from the per-user "home-<id>" ones used
        // once signed in.
        val viewModel: HomeViewModel = viewModel(
            key = "guest",
            factory = viewModelFactory { initializer { ActivityStateProvider(this@MainActivity, 0).b() as HomeViewModel } },
        )
        // Refreshes home data on every resume, not only on first composition.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
        val banner = homeUpdateBanner(updateState, appContainer.updater, this)
        GuestScreen(
            viewModel,
            { route: String ->
                when (route) {
                    "login" -> onLogin()
                    "cabinet" -> onOpenCabinet()
                    "settings" -> showSettings = true
                    else -> requireAccount(route)
                }
            },
            updateBanner = banner,
        )
    }

    /** The signed-in phone: the cabinet screen with the account's home card, its native pages and the link stream. */
    @Composable
    fun renderCabinet(session: Session, updateState: UpdateState, onSwitchAccount: Function0<*>) {
        // Keyed by user id so switching accounts gets a fresh ViewModel instead of the previous
        // user's state.
        val viewModel: HomeViewModel = viewModel(
            key = "home-" + session.userId,
            factory = viewModelFactory { initializer { ActivityStateProvider(this@MainActivity, 13).b() as HomeViewModel } },
        )
        // Asked for by the settings' logout icon and by the cabinet page's "logout" request.
        val logout = remember(session.userId) { mutableStateOf(false) }
        // Rebuilt only when the user id changes; AuthActionHandler receives the logout state so a
        // request from the cabinet page can open the confirmation dialog.
        val cabinet = remember(session.userId) {
            CabinetWebController(
                this,
                { @Suppress("UNCHECKED_CAST") (ActivityStateProvider(this, 14).b() as Pair<String, String>?) },
                { ActivityStateProvider(this, 15).b() as String? },
                appContainer.cabinet,
            ).apply { setSessionState(AuthActionHandler(this@MainActivity, logout)) }
        }
        val homeState = viewModel.uiState.collectAsState()
        val update = rememberUpdatedState(updateState)
        // Keyed on the whole session value, so a different Session object rebuilds the pages even
        // for the same user.
        val pages = remember(session) {
            SettingsScreenContent(this, session, F.c0_2.of(homeState), F.c0_2.of(update), logout)
        }
        // Order matters: the three entries are passed by index into fixed argument positions of
        // CabinetContent below.
        val actions = remember {
            listOf(VpnPermissionRequest(this, 1)::run, VpnPermissionRequest(this, 2)::run, VpnPermissionRequest(this, 4)::run)
        }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
        // Runs once per ViewModel instance, so it restarts only when the user, and with it the
        // ViewModel key, changes.
        LaunchedEffect(viewModel) { PendingDeepLinkCoroutine(this@MainActivity, session, viewModel, null).invokeSuspend(Unit) }
        CabinetScreenKt.CabinetContent(
            viewModel, cabinet, homeState.value.showAiChatTab, onSwitchAccount,
            actions[0] as Function1<*, *>, actions[1] as Function1<*, *>, homeUpdateBanner(updateState, appContainer.updater, this),
            actions[2] as Function1<*, *>, appContainer.supportChat, appContainer.mediaCache, ActivityStateProvider(this, 17),
            ActivityCallback(this, 4), { _: Any? -> }, webOpenEvents, session.limited,
            N.g_2.b(1912270934, pages, currentComposer), F.p_2.wrap(currentComposer), 0, 0,
        )
        if (logout.value) {
            ConfirmDialog("", { logout.value = false }, "Выйти из аккаунта?", "Выйти", {
                logout.value = false
                // Launched on the container scope rather than the composition's, so it keeps
                // running after this composable leaves when the session becomes null.
                appContainer.scope.launch { appContainer.logout(true) }
            }, "Отмена")
        }
    }

    /**
     * TV UI: without a session it shows the code login screen with an update action derived from
     * the updater state; with one it shows the TV home or settings.
     */
    @Composable
    fun renderScreen(session: Session?, updateState: UpdateState) {
        if (session == null) {
            val viewModel: TvLoginViewModel = viewModel(
                key = "tv-login",
                factory = viewModelFactory { initializer { TvLoginViewModel(appContainer.api, appContainer.auth, appContainer.device) } },
            )
            // Maps each update state to a label and optional action. For example,
            // UpdateDownloading at 40 gives a "…40%" label with no action, and UpdateFailed with a
            // null reason gives no action at all.
            val updateAction = when (updateState) {
                is UpdateAvailable -> TvUpdateAction("● Обновить до " + updateState.release.versionName) {
                    appContainer.updater.downloadUpdate()
                }
                is UpdateDownloading -> TvUpdateAction("Загрузка обновления " + updateState.percent + "%", null)
                is UpdateReady -> TvUpdateAction("● Установить " + updateState.release.versionName) {
                    appContainer.updater.installApk(this@MainActivity)
                }
                is UpdateFailed -> if (updateState.reason != null) {
                    TvUpdateAction("● Повторить обновление") { appContainer.updater.downloadUpdate() }
                } else {
                    null
                }
                is UpdateInstallFailed -> TvUpdateAction("● Повторить установку") {
                    appContainer.updater.installApk(this@MainActivity)
                }
                else -> null
            }
            TvLoginScreen(viewModel, ::finish, updateAction)
            if (updateState is UpdateAvailable) {
                // Keyed by version code, so each newly offered release starts one download and
                // recomposition does not restart it.
                LaunchedEffect(updateState.release.versionCode) {
                    appContainer.updater.downloadUpdate()
                }
            }
            return
        }
        val viewModel: HomeViewModel = viewModel(
            key = "home-" + session.userId,
            factory = viewModelFactory { initializer { HomeViewModel(appContainer.vpn, appContainer.homeRepository, appContainer.linkAccounts) } },
        )
        // rememberSaveable keeps the settings screen open across recreation, while the logout
        // dialog uses plain remember and closes.
        var showSettings by rememberSaveable { mutableStateOf(false) }
        var showLogout by remember { mutableStateOf(false) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
        if (showLogout) {
            ConfirmDialog(
                "VPN на телевизоре отключится. Войти снова можно по новому коду с телефона.",
                { showLogout = false },
                "Выйти из аккаунта?",
                "Выйти",
                {
                    // Closing settings as well means the TV does not reopen settings once it is
                    // back on the login screen after signing out.
                    showLogout = false
                    showSettings = false
                    appContainer.auth.logout()
                },
                "Отмена",
            )
        }
        if (showSettings) {
            val settings = appContainer.vpn.settingsStore.settings.collectAsState().value
            TvSettingsScreen(
                settings,
                { update -> appContainer.vpn.updateSettings(update) },
                settingsUpdateItem(updateState, appContainer.updater, this),
                { showLogout = true },
                { showSettings = false },
            )
        } else {
            val banner = homeUpdateBanner(updateState, appContainer.updater, this)
            TvHomeScreen(viewModel, { showSettings = true }, banner?.text)
        }
    }

    /**
     * Starts the local proxy and applies the WebView proxy override before any content is set, so
     * cabinet WebViews created afterwards go through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        proxyPort = appContainer.proxy.start()
        Log.i(
            "VexoraWeb",
            "webview proxy override=" + applyWebViewProxy(proxyPort, appContainer.proxy.username, appContainer.proxy.password),
        )
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < 31) {
            // Below API 31, back moves the task to the background instead of finishing the
            // activity.
            onBackPressedDispatcher.addCallback(this) { moveTaskToBack(true) }
        }
        // Lets the VPN controller check whether VpnService consent is already granted (prepare
        // returns null); onDestroy clears it so the controller does not keep a destroyed activity.
        appContainer.vpn.permissionRequest = { VpnService.prepare(this@MainActivity) == null }
        // Only the first creation handles the launch intent; after recreation the same intent
        // would be replayed.
        if (savedInstanceState == null) {
            this.handleDeepLink(this.intent)
        }
        lifecycleScope.launch {
            appContainer.auth.session.collect { session ->
                if (session != null) {
                    resetCabinetIfAccountChanged(session.userId)
                }
            }
        }
        lifecycleScope.launch { StartedObserver(this@MainActivity)() }
        // Auto-connects only on a fresh start with a session or profile links, auto-connect
        // enabled or a system stop to recover from, an idle tunnel and consent already granted, so
        // no consent dialog opens at launch.
        if (savedInstanceState == null && this.hasSession() &&
            (appContainer.vpn.settingsStore.settings.value.autoConnect || appContainer.vpn.stoppedBySystem) &&
            appContainer.vpn.status.value is VpnIdle && VpnService.prepare(this) == null
        ) {
            val vpnController0 = appContainer.vpn
            // A system stop while the app was in the background raises the forced background-work
            // prompt before reconnecting.
            if (vpnController0.stoppedBySystem && vpnController0.killedInBackground) {
                this.maybeShowBackgroundPrompt(true)
            }
            appContainer.vpn.connect()
        }
        setContent {
            val session by appContainer.auth.session.collectAsState()
            val updateState by appContainer.updater.state.collectAsState()
            if (isTvDevice) {
                renderScreen(session, updateState)
            } else {
                // The login route and the cabinet's account switch (which signs out first) open the sign-in
                // sheet; ServiceStopper hides it once a session exists.
                val showLogin = remember { mutableStateOf(false) }
                // Keyed on the session, so each sign-in or sign-out reruns it; the sign-in sheet
                // is hidden from there once a session exists.
                LaunchedEffect(session) { ServiceStopper(this@MainActivity, mutableStateOf(session), showLogin, null).invokeSuspend(Unit) }
                if (session != null) {
                    renderCabinet(session!!, updateState, ActivityActions(this@MainActivity, F.c0_2.of(mutableStateOf(false)), F.c0_2.of(showLogin), 2))
                } else {
                    // Reacts only to the login route emitted by the guest UI; resetting the replay
                    // cache keeps the same request from reopening the sheet when this effect
                    // starts again.
                    LaunchedEffect(Unit) {
                        webOpenEvents.collect { route ->
                            if (route == "vexora://section?name=login") {
                                webOpenEvents.resetReplayCache()
                                showLogin.value = true
                            }
                        }
                    }
                    renderContent(
                        updateState,
                        { webOpenEvents.tryEmit("vexora://section?name=login") },
                        { webOpenEvents.tryEmit("vexora://web?path=/") },
                    )
                }
                // Drawn after both branches, so the sign-in sheet overlays whichever screen is
                // showing.
                if (showLogin.value) LoginSheet(this@MainActivity) { showLogin.value = false }
            }
            val backgroundPrompt by backgroundPromptState.collectAsState()
            // When a prompt value is set, the saver effect runs once and the dialog receives the
            // forced flag as systemKilled.
            backgroundPrompt?.let { systemKilled ->
                LaunchedEffect(Unit) { BackgroundPromptSaver(this@MainActivity, null).invokeSuspend(Unit) }
                VpnStoppedDialog(systemKilled, ActivityStateProvider(this@MainActivity, 12), F.p_2.wrap(currentComposer), 0)
            }
        }
    }

    override fun onDestroy() {
        appContainer.vpn.permissionRequest = null
        super.onDestroy()
    }

    /**
     * Makes links that arrive while the activity already exists take the same path as the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        val updater = appContainer.updater
        // Set when the installer asked for the unknown-sources permission; on return, installation
        // is retried only if the permission is now granted, and the flag is cleared either way.
        if (updater.permissionRequested) {
            updater.permissionRequested = false
            if (updater.context.packageManager.canRequestPackageInstalls()) {
                updater.installApk(this)
            }
        }
        val session = TelegramLogin.currentConfig
        // isRefreshing is set in onStop, so a login that left for Telegram and came back without a
        // callback (not closed) starts the timeout job.
        if (session != null && session.isRefreshing && !session.isClosed) {
            TelegramLogin.scope.launch { LoginTimeoutJob(session).run() }
        }
    }

    override fun onStart() {
        super.onStart()
        appContainer.updater.checkUpdate(false)
        val geoCheck = appContainer.geoCheck
        // Starts the geo update at most once per 86400000 ms (24 hours); the updating flag is set
        // before launching so repeated onStart calls cannot start a second run.
        if (!geoCheck.updating && System.currentTimeMillis() - geoCheck.prefs.getLong("geo_last_check", 0L) >= 86400000L) {
            geoCheck.updating = true
            geoCheck.scope.launch(Dispatchers.IO) { GeoUpdateCoroutine(geoCheck, null).invokeSuspend(Unit) }
        }
        val vpnController0 = appContainer.vpn
        // Reconnects only after the tunnel was interrupted by another VPN or stopped by the
        // system, and only when it is idle or failed. It backs off when another VPN is active or
        // when consent belongs to another app, because connecting would need a user prompt.
        if (this.hasSession() && (vpnController0.interruptedByOtherVpn || vpnController0.stoppedBySystem)) {
            val vpnStatus = vpnController0.status
            if (vpnStatus.value is VpnIdle || vpnStatus.value is VpnFailed) {
                if (vpnController0.isOtherVpnActive()) {
                    AppLog.info("Vpn", "работает другой VPN — не переподключаемся сами")
                } else if (VpnService.prepare(this) != null) {
                    AppLog.info("Vpn", "разрешение VPN у другого приложения — не переподключаемся сами")
                } else {
                    AppLog.info(
                        "Vpn",
                        if (vpnController0.interruptedByOtherVpn) {
                            "восстановление после другого VPN"
                        } else {
                            "восстановление туннеля, остановленного системой"
                        },
                    )
                    if (vpnController0.stoppedBySystem && vpnController0.killedInBackground) {
                        this.maybeShowBackgroundPrompt(true)
                    }
                    vpnController0.connect()
                }
            }
        }

        // onStop closes the proxy's server socket, so start() here reopens it and may return a
        // different port, which then has to be reapplied to WebView.
        val v = appContainer.proxy.start()
        if (v != this.proxyPort) {
            this.proxyPort = v
            applyWebViewProxy(v, appContainer.proxy.username, appContainer.proxy.password)
        }
        this.sessionJob?.cancel()
        this.sessionJob = lifecycleScope.launch { appContainer.auth.refreshProfile() }
    }

    override fun onStop() {
        this.sessionJob?.cancel()
        this.sessionJob = null
        // Configuration changes such as rotation skip this block, so the proxy, counters and
        // check-in are left alone during recreation.
        if (!this.isChangingConfigurations) {
            val proxy = appContainer.proxy
            synchronized(proxy) {
                runCatching { proxy.serverSocket?.close() }
                proxy.serverSocket = null
            }
            // Marks the Telegram login as left in the background so onResume can tell a return
            // without a callback.
            TelegramLogin.currentConfig?.isRefreshing = true
            val eventCounter = appContainer.eventCounter
            val counts = eventCounter.counts
            // Copies the counters before flushing; remove(key, value) drops an entry only if it
            // still holds the copied value.
            if (!counts.isEmpty()) {
                val map = HashMap(counts)
                for ((key, value) in map) {
                    counts.remove(key, value)
                }
                eventCounter.scope.launch { eventCounter.flush(map) }
            }
            val checkin = appContainer.checkin
            val now = checkin.timeSource.invoke() as Long
            // Reports at most once per 21600000 ms (6 hours) from the last attempt; abs makes a
            // clock set backward count as elapsed too, and reported is set before launching so a
            // second stop does not send twice.
            if (!checkin.reported && Math.abs(now - checkin.prefs.getLong("last_attempt", 0L)) >= 21600000L) {
                checkin.reported = true
                checkin.scope.launch(checkin.ioDispatcher) { DailyReportSender(checkin, now)() }
            }
        }
        super.onStop()
    }

    /**
     * Reads the clipboard on window focus because Android 10 and later only let the focused
     * foreground app read it. The check runs before sign-in and only until it is marked done in
     * "first_run" prefs.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            return
        }
        if (appContainer.auth.session.value != null) {
            return
        }
        val prefs = this.getSharedPreferences("first_run", 0)
        if (prefs.getBoolean("clipboard_login_checked", false)) {
            return
        }
        // A pending clipboard token still in the handled set is being processed or was accepted;
        // one that was removed after a network failure is retried on the next focus.
        val handled = pendingClipboardToken
        if (handled != null && handledLoginTokens.contains(handled)) {
            return
        }
        val pendingToken = pendingClipboardToken
        if (pendingToken != null) {
            startLinkLogin(pendingToken, true, true)
            return
        }
        val installedAt = runCatching { packageManager.getPackageInfo(packageName, 0).firstInstallTime }.getOrNull()
        if (installedAt == null) {
            prefs.edit().putBoolean("clipboard_login_checked", true).apply()
            return
        }
        // Only look at the clipboard shortly after installation
        if (System.currentTimeMillis() - installedAt > 10800000L) {
            prefs.edit().putBoolean("clipboard_login_checked", true).apply()
            return
        }
        val clipboardManager = getSystemService(ClipboardManager::class.java)
        if (clipboardManager == null) {
            prefs.edit().putBoolean("clipboard_login_checked", true).apply()
            return
        }
        val description = clipboardManager.primaryClipDescription
        // Non-text clips return without marking the check done, so a later focus can still find a
        // link.
        if (description == null || !description.hasMimeType("text/*")) {
            return
        }
        val timestamp = description.timestamp
        // Skips a clip already inspected by comparing its timestamp; a timestamp of 0 is never
        // treated as a repeat.
        if (timestamp != 0L && timestamp == lastClipTimestamp) {
            return
        }
        lastClipTimestamp = timestamp
        val clip = runCatching {
            clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(this)?.toString()
        }.getOrNull() ?: return
        // A login link wins over a referral link; only text without a login link ends the
        // clipboard check, storing a referral code if one is found.
        val token = LOGIN_LINK.find(clip, 0)?.groupValues?.get(1)
        if (token == null) {
            val referralCode = REFERRAL_LINK.find(clip, 0)?.groupValues?.get(1)
            if (referralCode != null) {
                prefs.edit().putString("referral_code", referralCode).apply()
                AppLog.info("Referral", "код приглашения из буфера обмена")
            }
            prefs.edit().putBoolean("clipboard_login_checked", true).apply()
        } else {
            pendingClipboardToken = token
            AppLog.info("Handoff", "вход по ссылке из буфера обмена (установка из кабинета)")
            // Tried silently with clipboard clearing, so a failed attempt shows no toast and
            // success removes the link from the clipboard.
            startLinkLogin(token, true, true)
        }
    }

    /**
     * Marks the clipboard check done, then clears the clipboard only if it still holds a login
     * link, leaving anything copied since untouched; API 28 and later clear it, older versions
     * overwrite it with empty plain text.
     */
    fun clearClipboardToken() {
        this.getSharedPreferences("first_run", 0).edit().putBoolean("clipboard_login_checked", true).apply()
        val clipboardManager = getSystemService(ClipboardManager::class.java) ?: return
        val clip = runCatching {
            clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(this)?.toString()
        }.getOrNull()
        if (clip != null && LOGIN_LINK.find(clip, 0) != null) {
            runCatching {
                if (Build.VERSION.SDK_INT >= 28) {
                    clipboardManager.clearPrimaryClip()
                } else {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        }
    }

    /**
     * Companion state lives for the whole process, so handled tokens and the pending clipboard
     * token carry over when the activity is recreated.
     */
    companion object {
        @Volatile
        var pendingClipboardToken: String? = null

        @Volatile
        var lastClipTimestamp: Long = 0L

        /**
         * Synchronized because startLinkLogin can be called from several entry points; add serves
         * as a single check-and-mark step.
         */
        @JvmField val handledLoginTokens: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
        val linkMutex = Mutex()
        /**
         * True only while loginWithLink waits on the handoff request; reset in its finally block.
         */
        val linkLoginInProgress = MutableStateFlow(false)

        /**
         * The trailing slash is stripped so concatenations like "/app/return" do not produce a
         * double slash, and the host is parsed from this value when matching links.
         */
        private val CABINET_URL = BackendAddress.url("https://lk.vexora.example").removeSuffix("/")

        /**
         * find matches anywhere in the text, so a login link inside a longer pasted message is
         * still found; group 1 is the token.
         */
        val LOGIN_LINK = Regex("vexora://login\\?t=([A-Za-z0-9._-]+)")
        /**
         * Group 1 is the referral code, limited to 3 to 32 letters, digits, underscores or
         * hyphens.
         */
        val REFERRAL_LINK = Regex("(?:vexora\\.example|vexora-shop\\.example)/r/([A-Za-z0-9_-]{3,32})")

        /**
         * Maps a failure to a message: 429 means too many attempts, 408 or 5xx means the server
         * did not answer, any other HTTP code means an expired link, and errors without a code
         * mean no connection. Example: 404 gives the expired-link text.
         */
        fun describeError(e: Throwable): String {
            val code = (e as? ApiException)?.code
            return when {
                code == 429 -> "Слишком много попыток входа — подождите минуту и попробуйте снова"
                code == 408 || (code != null && code >= 500) -> "Сервер не ответил — попробуйте ещё раз через минуту"
                code != null -> "Ссылка входа устарела или уже использована — возьмите новую в боте или кабинете"
                else -> "Нет связи с сервером — проверьте интернет и попробуйте ещё раз"
            }
        }

        /**
         * Example: 401 gives true, while 408, 429, 503 or a non-HTTP exception give false; a false
         * result lets loginWithLink release the token for a retry.
         */
        fun isClientError(e: Throwable): Boolean {
            val code = (e as? ApiException)?.code ?: return false
            return code in 400..499 && code != 408 && code != 429
        }

        // Reads the "sub" claim from the token's JWT payload
        @JvmStatic fun parseUserIdFromToken(token: String): Int? = runCatching {
            // Takes the second dot-separated segment and decodes it as URL-safe base64 without
            // padding; fewer segments, bad base64, missing "sub" or a non-integer value all yield
            // null. getString also accepts a numeric sub, so both {"sub":"42"} and {"sub":42} give
            // 42.
            val payload = Base64.decode(
                token.split('.')[1],
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
            )
            JSONObject(String(payload, Charsets.UTF_8)).getString("sub").toInt()
        }.getOrNull()
    }
}
