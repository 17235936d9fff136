/*
 * Holds the home screen's data and merges it with VPN status, server lists and overlay flags into
 * one ScreenState flow for the UI. The HomeData in state starts from a cached JSON snapshot. It is
 * replaced by fetchHome results that refresh coroutines obtain through load(). load() keeps at
 * most one load job alive and sets pendingReload instead of starting a second one. User actions go
 * through runAction, which does nothing without a backend or while isBlocked is true. Banners are
 * set through showBanner, which keeps only the newest refreshJob running.
 */
package app.home

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.CabinetScreenKt
import app.sync.HomeRepository
import app.sync.SubscriptionManager
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.log.Log2 as AppLog
import space.galberix.android.ApiHomeRepository
import app.vpn.ConnectingState as VpnConnecting
import app.vpn.VpnController
import app.vpn.ErrorState as VpnError
import app.vpn.Disconnected as VpnIdle
import app.blink.ButtonStyle
import app.sync.FlagHandler
import app.sync.RetryDelayLoop
import kotlinx.coroutines.flow.map

class HomeViewModel(
    @JvmField val vpn: VpnController,
    @JvmField val backend: HomeRepository? = null,
    @JvmField val widgetSource: SubscriptionManager? = null,
    @JvmField val isPreview: Boolean = false,
    @JvmField val onEvent: ((String) -> Boolean)? = null,
) : ViewModel() {

    /**
     * refresh() does nothing while this is true; it is also one of the five inputs of uiState.
     */
    val isLoading = MutableStateFlow(false)

    // Starts from the cached snapshot of the signed-in account; without a backend, demo data is shown outside previews.
    @JvmField val state = MutableStateFlow(
        if (backend != null) {
            // A missing key or a snapshot that fails to decode (the exception is swallowed by
            // runCatching) also falls back to EMPTY_STATE.
            backend.prefs.getString("home_snapshot", null)
                ?.let { raw ->
                    runCatching {
                        backend!!.json.decodeFromString(ApiHomeRepository.Snapshot.serializer(), raw)
                    }.getOrNull()
                }
                ?.let { snapshot ->
                    val account = backend.session.getAuthState().value
                    // With no signed-in account, or a snapshot saved for a different userId, the
                    // cached data is ignored, so one account's home is never seeded into another's
                    // session.
                    if (account != null && snapshot.userId == account.userId) backend.buildHomeState(snapshot) else null
                }
                ?: EMPTY_STATE
        } else if (!isPreview) {
            DEFAULT_STATE
        } else {
            EMPTY_STATE
        },
    )

    /**
     * Feeds the connection stage of uiState together with VPN status and the server list.
     */
    @JvmField val errorMessage = MutableStateFlow<LinkDialogState?>(null)

    /**
     * While true, runAction drops new actions instead of queuing them.
     */
    val isBlocked = MutableStateFlow(false)

    @JvmField val snackbarMessage = MutableStateFlow<String?>(null)

    @JvmField val isRefreshing = MutableStateFlow(false)

    @JvmField val bannerText = MutableStateFlow<String?>(null)

    @JvmField val promo = MutableStateFlow<ReplaceConfirm?>(null)

    /**
     * One buffer slot lets an emit finish without suspending while a collector is still handling
     * the previous event; with no collector and no replay, events are not kept.
     */
    val eventChannel = MutableSharedFlow<HomeEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<HomeEvent> = eventChannel

    @JvmField val selectedItem = MutableStateFlow<String?>(null)

    /**
     * Inputs are grouped in stages (servers, status, connection, messages) so the last combine
     * takes five flows. The initial ScreenState is shown until the first emission, and
     * WhileSubscribed(5_000) keeps the upstream running five seconds after the last collector
     * leaves.
     */
    val uiState: StateFlow<ScreenState> = run {
        // distinctUntilChanged on serverOrder means other HomeData changes do not rebuild the
        // server list; without widgetSource an empty pinned list is combined.
        val servers = combine(
            vpn.getServerList(),
            state.map { it.serverOrder }.distinctUntilChanged(),
            widgetSource?.let { it.profiles.flow } ?: MutableStateFlow(emptyList()),
        ) { available, order, pinned -> ServerListBuilder(4, null)(available, order, pinned, null) as List<*> }
        val vpnStatus = combine(vpn.getStatus(), vpn.getTab()) { status, traffic ->
            PairFactory.INSTANCE(status, traffic, null)
        }
        val connection = combine(vpnStatus, servers, errorMessage) { status, serverList, error ->
            TripleFactory.INSTANCE(status, serverList, error, null)
        }
        val messages = combine(isBlocked, snackbarMessage, isRefreshing, bannerText, promo) { blocked, snackbar, refreshing, banner, promoValue ->
            OverlaysFactory.INSTANCE(blocked, snackbar, refreshing, banner, promoValue, null)
        }
        // Created once and reused for every combined emission rather than per value.
        val uiCombiner = OverlayStateBuilder(this@HomeViewModel, null)
        combine(connection, state, isLoading, messages, selectedItem) { connectionValue, data, loading, messageValues, selected ->
            uiCombiner(connectionValue, data, loading, messageValues, selected, null) as ScreenState
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ScreenState(
                VpnIdle, null, null, emptyList<Any>(), emptyList<Any>(), false, true, false, null, false,
                null, false, null, false, null, emptyList<Any>(), isPreview, null, false, null,
            ),
        )
    }

    /**
     * Checked by load() and onResume() via isActive to avoid running two loads at once.
     */
    var loadJob: Job? = null
    @JvmField var refreshJob: Job? = null

    /**
     * Elapsed-realtime of the last load() call with a backend, set even when that call only sets
     * pendingReload.
     */
    var lastRefreshTime = 0L

    /**
     * Set when load() is called while loadJob is still active, instead of starting a second job.
     */
    var pendingReload = false

    init {
        // Starts a non-forced load right away; without a backend load() returns at once and the
        // initial state stays.
        load(false)
        viewModelScope.launch { backend?.let { it.checkAccess(true); RetryDelayLoop(it)() } }
        viewModelScope.launch { state.collect(FlagHandler(this@HomeViewModel, 2)) }
    }

    /**
     * Maps the device-move outcome to a user message; null yields no message.
     */
    fun deviceMessage(moved: Boolean?): String? = when (moved) {
        null -> null
        true -> "Место перенесено в приложение"
        false -> "Место освобождено, но устройств всё ещё больше лимита — отключите ещё одно"
    }

    suspend fun fetchHome(repository: HomeRepository) {
        val startedAt = SystemClock.elapsedRealtime()
        // EMPTY_STATE is compared by identity, so any state other than that exact instance (cached
        // snapshot or demo data) is logged as a cache hit.
        Log.i("ExampleHome", "cache hit=${state.value !== EMPTY_STATE}")
        var result = runCatching { repository.loadHome() }
        // Only transient network failures are retried, once per delay.
        for (retryDelay in RETRY_DELAYS) {
            // A success has a null error, which matches none of the four types, so the loop stops.
            // Example: timeout, wait 1500 ms, timeout, wait 3000 ms, third attempt; that last
            // result is kept whatever it is, so there are at most three calls.
            val error = result.exceptionOrNull()
            if (error !is SocketException && error !is SocketTimeoutException &&
                error !is UnknownHostException && error !is SSLException
            ) {
                break
            }
            delay(retryDelay)
            result = runCatching { repository.loadHome() }
        }
        result.onSuccess { data ->
            Log.i("ExampleHome", "server data in ${SystemClock.elapsedRealtime() - startedAt} ms")
            // The whole HomeData is replaced. promo is only overwritten when the response carries
            // a replaceConfirm, so an earlier promo stays otherwise.
            state.value = data
            data.notice?.let { showBanner(it) }
            data.replaceConfirm?.let { promo.value = it }
        }
        result.exceptionOrNull()?.let { error ->
            AppLog.error("ExampleHome", "главная не загрузилась", error)
            // The snackbar appears only when the screen has nothing to show; with cached or
            // earlier data the failure is just logged. A null message gives the fixed fallback
            // text.
            if (state.value === EMPTY_STATE) {
                snackbarMessage.value = "Не удалось загрузить данные: " + (error.message ?: "нет связи")
            }
        }
    }

    fun releaseDevice(deviceId: String, onResult: (String?) -> Unit) {
        isRefreshing.value = false
        // The device is marked released on the repository before the task runs as a blocking
        // action with no success message.
        backend?.markDeviceReleased(deviceId)
        runAction(null) { ReleaseDeviceTask(onResult, this@HomeViewModel).run() }
    }

    /**
     * Returns true when the link was handled here and false for any other link, so the caller can
     * deal with it. The trial link is compared after CabinetScreenKt.appLink, and the offer link
     * is compared as given.
     */
    fun handleLink(link: String): Boolean {
        if (CabinetScreenKt.appLink(link) == "galberix://action/trial") {
            runAction("Пробный период активирован") { backend?.startTrial() }
        } else {
            if (link != "galberix://action/claim_offer") {
                return false
            }
            runAction(null) { backend?.loadPromoOffer() }
        }
        return true
    }

    fun refresh() {
        // Skipped while a load is flagged; otherwise a forced load clears the account cache first.
        if (isLoading.value) return
        load(true)
    }

    /** The ping button: measures every server again (a forced measurement) and reloads the home. */
    fun onPingAll() {
        // The forced ping runs in its own coroutine, so refresh() starts without waiting for it.
        viewModelScope.launch { vpn.pingServers(true) }
        refresh()
    }

    /** Runs a link flow (source names it: link_google, link_telegram) as a blocking action, then reloads. */
    fun startPurchase(source: String, link: suspend () -> Boolean) {
        runAction(null) {
            // Yields null when link() returns false, otherwise a message naming the linked service
            // by its source.
            if (!link()) null else if (source == "link_telegram") "Telegram привязан" else "Google привязан"
        }
    }

    fun toggleConnection() {
        when (vpn.getStatus().value) {
            // Idle or error starts; while connecting, a running tunnel is stopped and otherwise
            // started again; every other status stops.
            VpnIdle, is VpnError -> vpn.startPing()
            is VpnConnecting -> if (vpn.isRunning()) vpn.stop() else vpn.startPing()
            else -> vpn.stop()
        }
    }

    fun onResume() {
        val job = loadJob
        // Reloads when nothing is loading and the last load is older than two minutes.
        if ((job == null || !job.isActive) && SystemClock.elapsedRealtime() - lastRefreshTime >= 120_000L) {
            load(false)
        }
        // Access is checked here with false, unlike the true passed once from init.
        viewModelScope.launch { backend?.checkAccess(false) }
        val source = widgetSource
        if (source != null) {
            viewModelScope.launch { source.refreshStaleProfiles() }
        }
    }

    fun load(force: Boolean) {
        // Without a backend nothing is loaded, and lastRefreshTime is not touched.
        val repository = backend ?: return
        if (force) {
            // The account cache is cleared even when the load is then deferred through
            // pendingReload.
            repository.api.clearAccountCache()
        }
        lastRefreshTime = SystemClock.elapsedRealtime()
        val job = loadJob
        if (job != null && job.isActive) {
            pendingReload = true
            return
        }
        loadJob = viewModelScope.launch { RefreshLoopCoroutine(this@HomeViewModel, repository)() }
    }

    fun runAction(successMessage: String?, action: suspend () -> Any?) {
        // Dropped silently without a backend or while isBlocked is true; nothing is queued.
        val repository = backend ?: return
        if (isBlocked.value) return
        viewModelScope.launch { FetchAndShowCoroutine(this@HomeViewModel, action, repository, successMessage)() }
    }

    fun showBanner(text: String) {
        bannerText.value = text
        // Cancelling the previous job first means only the job started for the newest banner keeps
        // running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { DelayedClearCoroutine(this@HomeViewModel)() }
    }

    companion object {
        @JvmField
        val RETRY_DELAYS = listOf(1500L, 3000L)

        @JvmField
        val EMPTY_STATE = HomeData(null, emptyList<Any>(), emptyList<Any>(), false, false, null, null, false, null, null)

        /**
         * Demo data, used as the initial state when there is no backend and this is not a preview.
         */
        val DEFAULT_STATE = HomeData(
            SubscriptionSummary("Активна", "до 12 ноября", "2 из 3", SubscriptionKind.Active),
            listOf(HomeButton("renew", ButtonStyle.Primary, "Продлить подписку", "Осталось 3 дня", "exampleapp://section/renew")),
            emptyList<Any>(), true, false, null, null, false, null, null,
        )
    }
}
