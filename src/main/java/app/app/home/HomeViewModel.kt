package app.home

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import app.vpn.ErrorState2 as VpnError
import app.vpn.Disconnected as VpnIdle
import app.blink.ButtonStyle

class HomeViewModel(
    private val vpn: VpnController,
    private val backend: HomeRepository? = null,
    private val widgetSource: SubscriptionManager? = null,
    private val isPreview: Boolean = false,
    private val onEvent: (suspend () -> Unit)? = null,
) : ViewModel() {

    val isLoading = MutableStateFlow(false)

    // Starts from the cached snapshot of the signed-in account; without a backend, demo data is shown outside previews.
    val state = MutableStateFlow(
        if (backend != null) {
            backend.prefs.getString("home_snapshot", null)
                ?.let { raw ->
                    runCatching {
                        // A malformed cached snapshot is discarded instead of thrown, and the
                        // screen falls back to EMPTY_STATE.
                        backend.json.decodeFromString(ApiHomeRepository.Snapshot.serializer(), raw)
                    }.getOrNull()
                }
                ?.let { snapshot ->
                    val account = backend.session.store.account.value
                    // A cached snapshot is used only when it belongs to the signed-in account, so
                    // another user's data is never shown; otherwise the screen starts from
                    // EMPTY_STATE.
                    if (account != null && snapshot.userId == account.userId) backend.toHomeData(snapshot) else null
                }
                ?: EMPTY_STATE
        } else if (!isPreview) {
            DEFAULT_STATE
        } else {
            EMPTY_STATE
        },
    )

    val errorMessage = MutableStateFlow<String?>(null)

    val isBlocked = MutableStateFlow(false)

    val snackbarMessage = MutableStateFlow<String?>(null)

    val isRefreshing = MutableStateFlow(false)

    val bannerText = MutableStateFlow<String?>(null)

    val promo = MutableStateFlow<HomePromo?>(null)

    /**
     * One buffer slot lets an emit not suspend while the collector is busy; with no collector,
     * events are dropped.
     */
    val eventChannel = MutableSharedFlow<HomeEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<HomeEvent> = eventChannel

    val selectedItem = MutableStateFlow<String?>(null)

    val uiState: StateFlow<HomeUiState> = run {
        // Pinned falls back to an empty-list flow so the server list still emits when there is no
        // widget source.
        val servers = combine(
            vpn.servers(),
            ServerOrderFlow(state).distinctUntilChanged(),
            widgetSource?.let { it.store.pinned } ?: MutableStateFlow(emptyList()),
        ) { available, order, pinned -> ServerListCombiner.merge(available, order, pinned) }
        val vpnStatus = combine(vpn.stateFlow(), vpn.traffic()) { status, traffic ->
            VpnStatusCombiner.merge(status, traffic)
        }
        val connection = combine(vpnStatus, servers, errorMessage) { status, serverList, error ->
            ConnectionCombiner.merge(status, serverList, error)
        }
        val messages = combine(isBlocked, snackbarMessage, isRefreshing, bannerText, promo) { blocked, snackbar, refreshing, banner, promoValue ->
            MessagesCombiner.merge(blocked, snackbar, refreshing, banner, promoValue)
        }
        val uiCombiner = HomeUiStateCombiner(this@HomeViewModel)
        combine(connection, state, isLoading, messages, selectedItem) { connectionValue, data, loading, messageValues, selected ->
            uiCombiner.merge(connectionValue, data, loading, messageValues, selected)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            HomeUiState(
                VpnIdle, null, null, emptyList(), emptyList(), false, true, false, null, false,
                null, false, null, false, null, emptyList(), isPreview, null, false, null,
            ),
        )
    }

    var loadJob: Job? = null
    var refreshJob: Job? = null

    var lastRefreshTime = 0L

    var pendingReload = false

    init {
        load(false)
        viewModelScope.launch { StartupSyncTask(this@HomeViewModel).run() }
        viewModelScope.launch { StateObserverTask(this@HomeViewModel).run() }
    }

    fun deviceMessage(moved: Boolean?): String? = when (moved) {
        null -> null
        true -> "Место перенесено в приложение"
        false -> "Место освобождено, но устройств всё ещё больше лимита — отключите ещё одно"
    }

    suspend fun fetchHome(repository: HomeRepository) {
        val startedAt = SystemClock.elapsedRealtime()
        // Identity check: state still holding the EMPTY_STATE object means nothing was restored
        // from cache.
        Log.i("ExampleHome", "cache hit=${state.value !== EMPTY_STATE}")
        var result = runCatching { repository.loadHome() }
        // Only transient network failures are retried, once per delay.
        for (retryDelay in RETRY_DELAYS) {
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
            state.value = data
            data.notice?.let { showBanner(it) }
            data.promo?.let { promo.value = it }
        }
        result.exceptionOrNull()?.let { error ->
            AppLog.error("ExampleHome", "главная не загрузилась", error)
            // The snackbar appears only when there is nothing to show. Cached data stays on screen
            // and the failure is only logged.
            if (state.value === EMPTY_STATE) {
                snackbarMessage.value = "Не удалось загрузить данные: " + (error.message ?: "нет связи")
            }
        }
    }

    fun releaseDevice(deviceId: String, onResult: (String?) -> Unit) {
        isRefreshing.value = false
        backend?.markDeviceReleased(deviceId)
        runAction(null) { ReleaseDeviceTask(onResult, this@HomeViewModel).run() }
    }

    fun handleLink(link: String): Boolean {
        if (link == "exampleapp://action/trial") {
            runAction("Пробный период активирован") { ActivateTrialTask(this@HomeViewModel).run() }
        } else {
            if (link != "exampleapp://action/claim_offer") {
                return false
            }
            runAction(null) { ClaimOfferTask(this@HomeViewModel).run() }
        }
        // Returns true only for the two links handled above.
        return true
    }

    fun refresh() {
        // Refresh requests are ignored while a load is in progress.
        if (isLoading.value) return
        viewModelScope.launch { RefreshTask(this@HomeViewModel).run() }
    }

    fun toggleConnection() {
        when (vpn.stateFlow().value) {
            VpnIdle, is VpnError -> vpn.start()
            is VpnConnecting -> if (vpn.isRunning()) vpn.stop() else vpn.start()
            else -> vpn.stop()
        }
    }

    fun onResume() {
        val job = loadJob
        // Reloads when nothing is loading and the last load is older than two minutes.
        if ((job == null || !job.isActive) && SystemClock.elapsedRealtime() - lastRefreshTime >= 120_000L) {
            load(false)
        }
        viewModelScope.launch { ResumeSyncTask(this@HomeViewModel).run() }
        val source = widgetSource
        if (source != null) {
            viewModelScope.launch { WidgetRefreshTask(source).run() }
        }
    }

    fun load(force: Boolean) {
        val repository = backend ?: return
        if (force) {
            // The cache is invalidated even when the load itself ends up deferred.
            repository.cache.invalidate()
        }
        // The timestamp is set even when the load is deferred, so onResume treats a pending reload
        // as recent.
        lastRefreshTime = SystemClock.elapsedRealtime()
        val job = loadJob
        // Only one load runs at a time. A request made during a load sets pendingReload instead of
        // starting a second one.
        if (job != null && job.isActive) {
            pendingReload = true
            return
        }
        loadJob = viewModelScope.launch { LoadHomeTask(this@HomeViewModel, repository).run() }
    }

    fun runAction(successMessage: String?, action: suspend () -> Unit) {
        val repository = backend ?: return
        // Actions are ignored while blocked, and when there is no backend.
        if (isBlocked.value) return
        viewModelScope.launch { ActionTask(this@HomeViewModel, action, repository, successMessage).run() }
    }

    fun showBanner(text: String) {
        bannerText.value = text
        // Cancelling the previous timeout gives a replaced banner its full display time.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { BannerTimeoutTask(this@HomeViewModel).run() }
    }

    companion object {
        val RETRY_DELAYS = listOf(1500L, 3000L)

        val EMPTY_STATE = HomeData(
            subscription = null,
            buttons = emptyList(),
            serverOrder = emptyList(),
            showAiChatTab = false,
        )

        val DEFAULT_STATE = HomeData(
            subscription = SubscriptionSummary("Активна", "до 12 ноября", "2 из 3", SubscriptionKind.Active),
            buttons = listOf(HomeButton("renew", ButtonStyle.Primary, "Продлить подписку", "Осталось 3 дня", "exampleapp://section/renew")),
            serverOrder = emptyList(),
            showAiChatTab = true,
        )
    }
}
