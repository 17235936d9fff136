/*
 * Hosts the cabinet site in a WebView and reports its state through flows. A full load goes
 * through startLoad, which checks connectivity, sets LoadingState, arms a 15-second timeout task
 * and records pendingNavigation. openSection chooses between that full load, a "navigate" message
 * posted to the page through the messenger reply proxy (pushNavigation), or parking the path in
 * queuedPath while no messenger is set. Before every page, a script injected at document start
 * writes app data, session tokens and language, disables animations and installs the paint
 * watcher, which posts back through the "CrazyNative" listener. navigateAndAwait pairs
 * pushNavigation with a CompletableDeferred in navigationAck, and warmUpSections chains those
 * calls over several paths.
 */
package app.payment

import app.sync.BackendAddress
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.common.PaintCheckTask
import app.fonts.PromoActionsJob
import app.log.Log2
import app.sync.AuthActionHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

// Веб-кабинет в WebView: загрузка страниц, навигация SPA через мост сообщений и состояние экрана.
class CabinetWebController(
    context: Context,
    private val tokenStore: () -> Pair<String, String>?,
    private val accountStore: () -> String?,
    @JvmField val bridge: OfflineWebCache?,
) {

    /**
     * Runs before any property below is initialized, so the control object gets this controller
     * before webView exists; nothing is set when bridge is null.
     */
    init { bridge?.timerControl = WebViewTimerControl(this, 0) }

    private val origin = Uri.parse(WEB_ORIGIN).let { "${it.scheme}://${it.host}" }
    /**
     * Empty when the parsed origin has no host.
     */
    @JvmField val host = Uri.parse(WEB_ORIGIN).host.orEmpty()

    /**
     * Null until set elsewhere; warmUpSections treats null the same as "/login" and does nothing.
     */
    val pathFlow = MutableStateFlow<String?>(null)
    val currentPath: StateFlow<String?> get() = pathFlow
    /**
     * extraBufferCapacity = 1 lets one emission wait for a slow collector, so tryEmit from a
     * callback doesn't fail. There is no replay, so emissions made while nothing collects are
     * lost.
     */
    val reloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshRequests: SharedFlow<Unit> get() = reloadRequests
    val pageEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val pageReady: SharedFlow<Unit> get() = pageEvents
    val resultEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val topUpResults: SharedFlow<Boolean> get() = resultEvents
    val paintEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val firstPaint: SharedFlow<Unit> get() = paintEvents
    val visibilityEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val visibilityChanges: SharedFlow<Unit> get() = visibilityEvents
    val networkEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val networkChanges: SharedFlow<Unit> get() = networkEvents
    /** Payment links the page hands over; the cabinet screen resolves each to its payment screen. */
    @JvmField val events = MutableSharedFlow<PaymentRequest>(extraBufferCapacity = 1)
    /** Success notices the page hands over (title and text), shown over the cabinet. */
    @JvmField val notices = MutableSharedFlow<SuccessNotice>(extraBufferCapacity = 1)
    /** Counts the navigations the page has acknowledged ("navigated"). */
    @JvmField val navigationVersion = MutableStateFlow(0)
    /**
     * Despite the name, children run on the main thread; SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * May be null, in which case isOnline always reports offline.
     */
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Set to LoadingState by startLoad and to FailedResult by showError; openSection reads it to
     * decide whether a full reload is needed.
     */
    @JvmField val uiState = MutableStateFlow<AccountState>(InitialState)
    val uiStateFlow: StateFlow<AccountState> get() = uiState
    val mainHandler = Handler(Looper.getMainLooper())
    val timeoutTask = ResponseTimeoutTask(this, 0)
    val paintCheckTask = PaintCheckTask(this)
    @JvmField val webView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setBackgroundColor(Color.parseColor("#080E1A"))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportMultipleWindows(false)
        // Pages may not pull http resources into the https cabinet.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Appends the suffix to the platform's default agent rather than replacing it.
        settings.userAgentString = "${settings.userAgentString} $WEBVIEW_USER_AGENT_SUFFIX"
        webViewClient = CabinetWebViewClient(this@CabinetWebController)
    }
    /**
     * Kept so injectDocumentStartScript can remove the previous script before adding a new one;
     * without that, each call would stack another copy.
     */
    private var documentStartScript: ScriptHandler? = null
    /**
     * Cleared at every full load, so openSection queues paths instead of posting until other code
     * sets a new proxy.
     */
    @JvmField var messenger: JavaScriptReplyProxy? = null
    /**
     * Holds a label without query string, the elapsedRealtime start time and a flag that is always
     * false when set here.
     */
    var pendingNavigation: Triple<String, Long, Boolean>? = null
    // Подтверждение страницей перехода, ожидаемое в navigateAndAwait
    var navigationAck: CompletableDeferred<Unit>? = null
    val progressState = MutableStateFlow(0)
    val loadProgress: StateFlow<Int> get() = progressState
    /**
     * While true, navigateAndAwait refuses to run; sendVisibility reports this value to the page.
     */
    @JvmField var shown = false
    /**
     * Set true before each full load by openSection and navigateIfIdle, and false when the device
     * is offline.
     */
    var loading = false
    var queuedPath: String? = null
    var lastUrl: String? = null
    var lastNavigationTime = 0L
    var reportedPath: String? = null
    internal var sessionState: AuthActionHandler? = null
    @JvmField var sessionCallback: UiActionTask? = null
    @JvmField var pageListener: PromoActionsJob? = null
    internal var delayMillis: Long? = null

    /**
     * Runs after webView is built, because Kotlin initializes properties and init blocks in
     * declaration order.
     */
    init {
        injectDocumentStartScript()
        // On WebViews without this feature, no listener is registered and the page cannot message
        // the app.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            WebViewCompat.addWebMessageListener(
                webView,
                "CrazyNative",
                setOf(origin),
                GeoFiles(this),
            )
        }
    }

    fun showError(message: String) {
        // The query string is cut from the logged URL.
        Log2.log("CabinetWeb", "кабинет: $message (${lastUrl?.substringBefore('?')})", null)
        // Withdraws the pending 15-second timeout so it cannot fire after the error is already
        // shown.
        mainHandler.removeCallbacks(timeoutTask)
        uiState.value = FailedResult(message)
    }

    // Скрипт выполняется до загрузки каждой страницы кабинета: данные приложения, вотчер отрисовки,
    // отключение анимаций, язык и токены сессии.
    fun injectDocumentStartScript() {
        // Without document-start support, nothing is injected and no tokens reach the page.
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) return
        documentStartScript?.remove()
        // A null store yields empty strings, which skips the token block below.
        val tokens = tokenStore.invoke() ?: Pair("", "")
        val access = tokens.first
        val refresh = tokens.second
        val script = StringBuilder()
        // JsonPrimitive(...).toString() yields a quoted, escaped JavaScript string literal, so
        // quotes in a value do not end the string.
        script.append("window.__CRAZY_APP__={version:").append(JsonPrimitive("2.1.6").toString())
            .append(",features:['open_section','haptic','share']")
        // account_tail is added only when the store returns a value.
        accountStore.invoke()?.let { script.append(",account_tail:").append(JsonPrimitive(it).toString()) }
        script.append("};")
        script.append(PAINT_WATCH_SCRIPT)
        script.append(ANIMATION_OFF_SCRIPT)
        script.append("try{localStorage.setItem('cabinet_language','ru');}catch(e){}")
        // Tokens are written only when the access token is non-empty; the refresh token is then
        // written even if it is empty.
        if (access.isNotEmpty()) script.append("try{sessionStorage.setItem('access_token',")
            .append(JsonPrimitive(access).toString()).append(");localStorage.setItem('refresh_token',")
            .append(JsonPrimitive(refresh).toString()).append(");}catch(e){}")
        val source = script.toString()
        documentStartScript = WebViewCompat.addDocumentStartJavaScript(webView, source, setOf(origin))
    }

    fun startLoad(url: String) {
        lastUrl = url
        // Offline: clears loading and shows the error without touching the WebView.
        if (!isOnline()) {
            loading = false
            showError("Нет подключения к интернету")
            return
        }
        messenger = null
        uiState.value = LoadingState
        mainHandler.removeCallbacks(timeoutTask)
        mainHandler.postDelayed(timeoutTask, 15000L)
        // For WEB_ORIGIN + "/balance?x=1" the label becomes "загрузка /balance?x=1", stored below
        // as "загрузка /balance".
        val label = "загрузка ".plus(url.removePrefix(WEB_ORIGIN.trimEnd('/')))
        pendingNavigation = Triple(label.substringBefore('?'), SystemClock.elapsedRealtime(), false)
        webView.loadUrl(url)
    }

    // Открывает раздел: на уже загруженной странице — через SPA, иначе полной загрузкой.
    fun openSection(path: String, replace: Boolean) {
        // Cleared before any branch, including the offline one, so an earlier navigateAndAwait can
        // no longer find its deferred here.
        navigationAck = null
        if (!isOnline()) {
            // Records the target URL even though nothing loads, so the failure log names it.
            lastUrl = WEB_ORIGIN.trimEnd('/') + path
            loading = false
            showError("Нет подключения к интернету")
            return
        }
        // A failed state forces a full load even when loading is still true; otherwise a loaded
        // page gets an in-page navigation, or the path waits in queuedPath until a messenger
        // exists.
        if (loading && uiState.value !is FailedResult) {
            if (messenger != null) {
                pushNavigation(path, replace)
            } else {
                queuedPath = path
            }
        } else {
            loading = true
            startLoad(WEB_ORIGIN.trimEnd('/') + path)
        }
    }

    // Есть ли сеть с доступом в интернет, не считая VPN
    fun isOnline(): Boolean {
        // Returns true for the first network with internet capability that is not a VPN; a device
        // whose only such network is a VPN counts as offline.
        val manager = connectivity ?: return false
        for (network in manager.allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike openSection, silently does nothing when a load is already running or the device is
     * offline.
     */
    fun navigateIfIdle(path: String) {
        if (!loading && isOnline()) {
            loading = true
            startLoad(WEB_ORIGIN.trimEnd('/') + path)
        }
    }

    fun pushNavigation(path: String, replace: Boolean) {
        pendingNavigation = Triple(path.substringBefore('?'), SystemClock.elapsedRealtime(), false)
        messenger?.postMessage(
            JSONObject().put("type", "navigate").put("path", path).put("replace", replace).toString()
        )
        mainHandler.removeCallbacks(paintCheckTask)
        // Removing first keeps a single check pending, restarted 3 seconds after each navigation.
        mainHandler.postDelayed(paintCheckTask, 3000L)
        // The && guard skips the call on pages where the watcher was never installed.
        webView.evaluateJavascript("window.__crazyWatchPaint&&window.__crazyWatchPaint()", null)
    }

    fun sendVisibility() {
        messenger?.postMessage(JSONObject().put("type", "visibility").put("shown", shown).toString())
    }

    fun setSessionState(handler: AuthActionHandler?) { sessionState = handler }

    fun setSessionCallback(callback: UiActionTask?) { sessionCallback = callback }

    fun setDelayMillis(millis: Long?) { delayMillis = millis }

    fun setPageListener(listener: PromoActionsJob?) { pageListener = listener }

    // Проходит по разделам в фоне и возвращается на текущий путь; останавливается,
    // если страница не подтвердила переход.
    suspend fun warmUpSections(paths: List<String>) {
        // Nothing to return to while on the login page or before any path is known.
        val current = pathFlow.value?.takeIf { it != "/login" } ?: return
        for (path in paths) {
            // Skips the current path and stops at the first navigation the page does not
            // acknowledge, without going back.
            if (path != current && !navigateAndAwait(path)) return
        }
        navigateAndAwait(current)
    }

    suspend fun navigateAndAwait(path: String): Boolean {
        // Runs only while the cabinet is hidden, a messenger exists and uiState equals
        // AccountKind.
        if (shown || messenger == null || uiState.value != AccountKind) return false
        val ack = CompletableDeferred<Unit>()
        navigationAck = ack
        pushNavigation(path, true)
        // The timeout result is ignored; success is judged by isCompleted below, so a miss after
        // 3.5 s returns false.
        withTimeoutOrNull(3500L) { ack.await() }
        // Clears the field only if no newer call has replaced it.
        if (navigationAck === ack) navigationAck = null
        return ack.isCompleted
    }

    companion object {
        /** The cabinet's web origin: the page a load starts from. */
        @JvmField val DEFAULT_URL: String = WEB_ORIGIN

        /**
         * Newlines are stripped so the CSS and script form one line.
         */
        val ANIMATION_OFF_SCRIPT = "(function(){var css='.beta-page-anim,.page-enter,.bento-card,.bento-card-hover,.beta-devices,.beta-home__news,.beta-home__info,.beta-qr-block{animation:none!important;}';\nvar add=function(){var st=document.createElement('style');st.textContent=css;(document.head||document.documentElement).appendChild(st);};\nif(document.documentElement)add();else document.addEventListener('DOMContentLoaded',add);})();"
            .replace("\n", "")

        // Следит за отрисовкой страницы и сообщает в мост 'busy' и 'painted'
        val PAINT_WATCH_SCRIPT = "window.__crazyWatchPaint=function(){\n  clearInterval(window.__crazyPaintTimer);\n  var post=function(t){try{CrazyNative.postMessage(JSON.stringify({type:t}));}catch(e){}};\n  var start=Date.now(),clean=0,busy=false;\n  window.__crazyPaintTimer=setInterval(function(){\n    if(location.pathname.indexOf('/balance/top-up/result')===0){clearInterval(window.__crazyPaintTimer);post('painted');return;}\n    var root=document.getElementById('root');\n    var empty=!root||!root.firstElementChild;\n    var spin=Array.prototype.some.call(document.querySelectorAll('.animate-spin'),function(e){var r=e.getBoundingClientRect();return r.width>=20&&r.height>=20&&r.top<innerHeight&&r.bottom>0;});\n    var fading=false;\n    if(document.getAnimations)document.getAnimations().forEach(function(a){if(a.playState==='running'&&!(window.CSSTransition&&a instanceof CSSTransition)&&a.effect&&a.effect.getTiming().iterations!==Infinity){try{a.finish();}catch(e){fading=true;}}});\n    if(empty||spin||fading){clean=0;if(spin&&!busy){busy=true;post('busy');}}\n    else if(Date.now()-start>=60){clean++;}\n    if(clean>=2||Date.now()-start>2500){clearInterval(window.__crazyPaintTimer);post('painted');}\n  },50);\n};"
            .replace("\n", "")
    }
}

private val WEB_ORIGIN = BackendAddress.url("https://lk.cabinet.example").removeSuffix("/")
private const val WEBVIEW_USER_AGENT_SUFFIX = "CabinetApp/2.1.6"
