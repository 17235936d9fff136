package app.vpn

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.log.Log2
import app.profiles.ProfileLinkStore
import app.push.EventReceiver
import app.sync.LinkProvisioner
import app.sync.LinkStatsReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject
import space.galberix.core.vpn.XrayVpnService

/**
 * Управление VPN: выбор сервера, сборка конфига ядра и запуск [XrayVpnService] интентами.
 * Состояние приходит от службы широковещательным STATE ([EventReceiver], kind 3).
 */
internal class VpnManager(
    context: Context,
    @JvmField val scope: CoroutineScope,
    /** Сохранённый текст подписки аккаунта (String?), из него берутся серверы аккаунта. */
    private val subscriptionBody: () -> Any?,
    @JvmField val preferences: SharedPreferences,
    /** Адреса хоста через DNS текущей сети. */
    @JvmField val resolver: (String) -> List<String>,
    /** Адреса хоста через DoH. */
    @JvmField val dnsLookup: (String) -> List<String>,
    private val profileLinks: ProfileLinkStore,
    /** Есть ли сессия: серверы аккаунта берутся только при входе. */
    private val hasSession: () -> Any?,
) : VpnController {
    @JvmField val context: Context = context.applicationContext

    /** Текущее состояние; пишут его служба (через [EventReceiver]) и сам менеджер. */
    @JvmField val state = MutableStateFlow<VpnState>(Disconnected)
    override fun getStatus(): StateFlow<VpnState> = state.asStateFlow()

    /** Все серверы: аккаунта и из ссылок профилей. */
    @JvmField val servers = MutableStateFlow<List<XrayProfile>>(emptyList())

    /** Для плитки: подключён ли VPN. */
    val isConnected: Flow<Boolean> = state.map { it is ConnectedState }

    /** Для плитки: имя сервера, через который идёт туннель; null, пока не подключено. */
    val activeServer: Flow<String?> = combine(state, servers) { current, list ->
        if (current !is ConnectedState) null
        else list.firstOrNull { it.id == preferences.getString("vpn_running_server", null) }?.let(::displayName)
    }

    @JvmField val settingsStore = SettingsStore(this.context.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE))

    /** Спрашивает разрешение на VPN; true — разрешение есть. Ставит MainActivity. */
    var permissionRequest: (() -> Boolean)? = null

    var provisioner: LinkProvisioner? = null
    @JvmField var linkStats: LinkStatsReporter? = null

    /** Пользователь хочет, чтобы VPN работал. */
    @JvmField var enabled = false
    /** Ждём первого состояния от службы. */
    @JvmField var pending = false
    /** Туннель отозван системой: включён другой VPN. */
    @JvmField var interruptedByOtherVpn = false
    /** Процесс VPN погиб, туннель надо поднять снова. */
    @JvmField var stoppedBySystem = false
    /** Процесс VPN убит в фоне (а не остановлен нами). */
    @JvmField var killedInBackground = false
    @JvmField var lastCrashTime = 0L
    @JvmField val recentCrashes = ArrayDeque<Long>()
    @JvmField var serviceConnection: VpnServiceConnection? = null

    @JvmField val serverLatencies: MutableMap<String, Int?> = java.util.Collections.synchronizedMap(HashMap())
    @JvmField val pendingServerIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    @JvmField val activeProbes: MutableMap<String, Job> = java.util.concurrent.ConcurrentHashMap()

    /** Серверы для экрана выбора: задержка, идёт ли замер, выбран ли. */
    @JvmField val serverList = MutableStateFlow<List<ServerItem>>(emptyList())
    override fun getServerList(): StateFlow<List<ServerItem>> = serverList

    /** Имя сервера, на который идёт переключение; null, когда подключение не идёт. */
    private val switchingTo = MutableStateFlow<String?>(null)
    override fun getTab(): StateFlow<String?> = switchingTo

    /** Порядок серверов из конфига кабинета: по нему выбирается сервер по умолчанию. */
    @Volatile private var serverOrder: List<*> = emptyList<String>()

    /** Сервер, выбранный для текущего подключения; сбрасывается, когда подключение не идёт. */
    private var selectedServer: String? = null
    private var connectJob: Job? = null

    init {
        val receiver = EventReceiver(3, this)
        val filter = IntentFilter("space.galberix.vpn.STATE")
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.context.registerReceiver(receiver, filter)
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = AppInitTask(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = ScheduleStopLambda(this))
        scope.launch(block = ScheduleRestartLambda(this))
        scope.launch { profileLinks.links.collect { reloadServers() } }
        // Служба могла пережить процесс приложения: берём её последнее состояние из файла.
        val saved = readStateFile()
        if (saved.isNotEmpty() && isRunning()) {
            enabled = saved[0] == "connected" || saved[0] == "connecting"
            state.value = computeState(saved[0], saved.getOrNull(1)?.toLongOrNull() ?: 0L,
                saved.getOrNull(3), saved.getOrNull(4) == "1", saved.getOrNull(5) == "1")
        }
    }

    /** Включить VPN: спросить разрешение, проверить выбор приложений и подключиться. */
    fun connect() {
        enabled = true
        interruptedByOtherVpn = false
        stoppedBySystem = false
        killedInBackground = false
        connectJob?.cancel()
        connectJob = scope.launch(block = VpnPermissionCheckLambda(this))
    }

    fun reconnect() {
        if (enabled) connect()
    }

    /** Собрать конфиг выбранного сервера и запустить службу. */
    suspend fun startTunnel() {
        reloadServers()
        val profile = pickServer()
        if (profile == null) {
            state.value = ErrorState("Нет доступных серверов")
            return
        }
        state.value = ConnectingState
        pending = true
        try {
            withContext(Dispatchers.IO) { XrayConfigBuilder(this@VpnManager, profile, settingsStore.settings.value)() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.warn(TAG, "конфиг «${displayName(profile)}» не собран", e)
            pending = false
            state.value = ErrorState(e.message ?: "Не удалось подготовить подключение")
            return
        }
        preferences.edit().putString("vpn_running_server", profile.id).apply()
        context.startService(
            Intent(context, XrayVpnService::class.java)
                .putExtra("server", profile.name)
                .putExtra("log_name", displayName(profile))
        )
    }

    fun disconnect() {
        enabled = false
        pending = false
        stoppedBySystem = false
        connectJob?.cancel()
        if (isRunning()) {
            runCatching {
                context.startService(Intent(context, XrayVpnService::class.java).setAction("space.galberix.vpn.STOP"))
            }.onFailure { Log2.warn(TAG, "служба VPN не остановлена", it) }
        }
        state.value = Disconnected
    }

    /** Сверить состояние со службой; если VPN должен работать, а службы нет — поднять снова. */
    suspend fun refreshStatus() {
        if (enabled && !isRunning() && state.value !is ConnectingState) {
            startTunnel()
        }
    }

    /** Подписка аккаунта обновилась или снята: взять её серверы и сверить состояние. */
    fun refresh() {
        scope.launch {
            reloadServers()
            refreshStatus()
        }
    }

    /** Сбросить ошибку и замеры серверов. */
    fun reset() {
        serverLatencies.clear()
        if (state.value is ErrorState) state.value = Disconnected
    }

    override fun selectServer(id: String?) {
        selectedServer = id
        switchingTo.value = id?.let { wanted -> servers.value.firstOrNull { it.id == wanted }?.let(::displayName) }
        if (id != null && enabled) connect()
    }

    override fun setOrder(ids: List<*>) {
        serverOrder = ids
    }

    override fun isAvailable(): Boolean = servers.value.isNotEmpty()

    override suspend fun pingServers(bypass: Boolean) = prepare(servers.value, bypass)

    override fun stop() = disconnect()

    override fun startPing() = connect()

    /** Экран ушёл: идущие замеры больше не нужны. */
    override fun onPause() {
        activeProbes.values.forEach { it.cancel() }
    }

    fun updateSettings(settings: VpnSettings) {
        val old = settingsStore.settings.value
        settingsStore.update(settings)
        val routingChanged = old.routeAll != settings.routeAll || old.onlySelected != settings.onlySelected ||
            old.excludedApps != settings.excludedApps || old.includedApps != settings.includedApps
        if (routingChanged && enabled) scope.launch(block = DelayedReconnectLambda(this))
    }

    /** В режиме «только выбранные» не выбрано ни одного приложения. */
    fun isAppListEmpty(): Boolean {
        val settings = settingsStore.settings.value
        return settings.onlySelected && settings.includedApps.isEmpty()
    }

    fun isEnabled(): Boolean = enabled

    fun isActive(): Boolean = state.value is ConnectedState || state.value is ConnectingState

    /** Работает ли наша служба VPN. */
    override fun isRunning(): Boolean {
        val am = context.getSystemService(ActivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return am.getRunningServices(Int.MAX_VALUE).any { it.service.className == XrayVpnService::class.java.name }
    }

    /** Есть ли в системе какая-нибудь VPN-сеть. */
    fun isVpnActive(): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return cm.allNetworks.any { cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true }
    }

    fun isOtherVpnActive(): Boolean = isVpnActive() && !isRunning()

    /** Идёт ли туннель через сервер из ссылки [linkId]. */
    fun runningOnLink(linkId: String): Boolean {
        val running = preferences.getString("vpn_running_server", null) ?: return false
        return isActive() && XrayCore.extractLinkId(running) == linkId
    }

    /** Функция, которой ядру разрешаются домены серверов: DNS сети, при неудаче DoH. */
    fun getDomains(): (String) -> List<String> = { host ->
        runCatching { resolver(host) }.getOrNull().orEmpty().ifEmpty { dnsLookup(host) }
    }

    /** Последняя правка конфига перед записью: имя сервера в remarks для логов, проверка закреплённых адресов. */
    suspend fun prepareConfig(config: JsonObject, profile: XrayProfile): JsonObject =
        apply(profile, JsonObject(config + ("remarks" to kotlinx.serialization.json.JsonPrimitive(displayName(profile)))))

    /**
     * Адреса серверов, закреплённые в dns.hosts конфига, проверяются соединением через сеть
     * устройства; вместо недоступных ставятся адреса из DoH, если первый из них отвечает.
     */
    suspend fun apply(profile: XrayProfile, config: JsonObject): JsonObject {
        val network = underlyingNetwork() ?: return config
        val hosts = LinkedHashMap<String, List<String>>()
        for (pinned in ConfigUtils.getHostMappedServers(config)) {
            @Suppress("UNCHECKED_CAST")
            val rule = withContext(Dispatchers.IO,
                ServerAddressResolver(this, network, pinned as PinnedServer, profile, null)
                    as suspend CoroutineScope.() -> Pair<String, List<String>>?)
            if (rule != null) hosts[rule.first] = rule.second
        }
        return ConfigUtils.withDnsHosts(config, hosts)
    }

    /** Сеть устройства с интернетом (не VPN): через неё проверяются адреса серверов. */
    private fun underlyingNetwork(): Network? {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return null
        @Suppress("DEPRECATION")
        return cm.allNetworks.firstOrNull { network ->
            val caps = cm.getNetworkCapabilities(network)
            caps != null && !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    /** Замерить задержку серверов списка [items] (экран выбора сервера). */
    suspend fun applyServers(items: ArrayList<ServerItem>, force: Boolean) {
        val ids = items.mapTo(HashSet()) { it.id }
        prepare(servers.value.filter { it.id in ids }, force)
    }

    /**
     * Замерить задержку [profiles] параллельно (не больше [PROBE_PARALLELISM] замеров разом).
     * Уже замеряемые пропускаются, замеренные — тоже, если не [force].
     */
    suspend fun prepare(profiles: List<XrayProfile>, force: Boolean) {
        val todo = profiles.filter { (force || !serverLatencies.containsKey(it.id)) && pendingServerIds.add(it.id) }
        if (todo.isEmpty()) return
        publishServers()
        val wireguardLock = Mutex()
        val permits = Semaphore(PROBE_PARALLELISM)
        val firstDone = Ref.BooleanRef()
        try {
            coroutineScope {
                @Suppress("UNCHECKED_CAST")
                val job = StartProfilesJob(todo, this@VpnManager, wireguardLock, permits, profiles, firstDone, null)
                    as suspend CoroutineScope.() -> Unit
                job(this)
            }
        } finally {
            // Отменённый замер не оставляет сервер «в замере».
            todo.forEach { pendingServerIds.remove(it.id) }
            publishServers()
        }
    }

    /** Обновить список для экрана выбора по серверам и замерам. */
    fun publishServers() {
        val selected = selectedServer ?: preferences.getString("vpn_running_server", null)
        serverList.value = servers.value.map { p ->
            // Servers of a link profile go into that profile's group (ServerListBuilder keys groups by profile id).
            ServerItem(serverLatencies[p.id], p.id, p.name, p.flag, null, XrayCore.extractLinkId(p.id), p.id == selected, p.id in pendingServerIds)
        }
    }

    fun displayName(profile: XrayProfile): String =
        if (profile.id.startsWith("link:")) "сервер другого провайдера" else profile.name

    /** Записать в лог, чем закончился процесс VPN [pid]. */
    fun recordExit(pid: Long, reason: String) {
        var detail = ""
        if (Build.VERSION.SDK_INT >= 30) {
            val am = context.getSystemService(ActivityManager::class.java)
            val info = runCatching { am?.getHistoricalProcessExitReasons(context.packageName, pid.toInt(), 1) }
                .getOrNull()?.firstOrNull()
            if (info != null) detail = " (причина ${info.reason}: ${info.description})"
        }
        Log2.warn(TAG, "процесс VPN $pid завершился: $reason$detail", null)
    }

    /** Добавить серверы из ссылки профиля. */
    fun handleProfile(link: LinkProfile) {
        val parsed = ConfigUtils.parseProfiles(link.body) as List<XrayProfile>
        val fromLink = parsed.mapIndexed { i, p -> XrayProfile("link:${link.id}/$i", p.name, p.flag, p.config) }
        servers.value = servers.value.filterNot { it.id.startsWith("link:${link.id}/") } + fromLink
    }

    private fun reloadServers() {
        val body = if (hasSession() == true) subscriptionBody() as String? else null
        servers.value = body?.let { ConfigUtils.parseProfiles(it) as List<XrayProfile> }.orEmpty()
        for (link in profileLinks.links.value) handleProfile(link)
        publishServers()
    }

    /** Выбранный сервер, иначе последний рабочий, иначе самый быстрый по замерам, иначе первый. */
    private fun pickServer(): XrayProfile? {
        val list = servers.value
        val wanted = selectedServer ?: preferences.getString("vpn_running_server", null)
        return list.firstOrNull { it.id == wanted }
            ?: list.filter { serverLatencies[it.id] != null }.minByOrNull { serverLatencies[it.id]!! }
            ?: (ServerNames.sortByOrder(list, serverOrder) { (it as XrayProfile).name } as List<XrayProfile>).firstOrNull()
    }

    /** Поля файла xray/state: state|since|server|error|unreachable|offline|logName. */
    private fun readStateFile(): List<String> =
        runCatching { java.io.File(java.io.File(context.filesDir, "xray"), "state").readText().split('|') }
            .getOrDefault(emptyList())

    /** Настройки VPN, хранятся в SharedPreferences. */
    class SettingsStore(private val prefs: SharedPreferences) {
        private val flow = MutableStateFlow(read())
        val settings: StateFlow<VpnSettings> = flow.asStateFlow()

        fun update(value: VpnSettings) {
            flow.value = value
            prefs.edit()
                .putBoolean("auto_connect", value.autoConnect)
                .putBoolean("route_all", value.routeAll)
                .putStringSet("excluded_apps", value.excludedApps)
                .putBoolean("only_selected", value.onlySelected)
                .putStringSet("included_apps", value.includedApps)
                .apply()
        }

        private fun read() = VpnSettings(
            prefs.getBoolean("auto_connect", false),
            prefs.getBoolean("route_all", false),
            prefs.getStringSet("excluded_apps", null).orEmpty(),
            prefs.getBoolean("only_selected", false),
            prefs.getStringSet("included_apps", null).orEmpty(),
        )
    }

    companion object {
        private const val TAG = "CrazyVpn"

        private const val PROBE_PARALLELISM = 4

        /**
         * Задержка одного конфига [config] сервера [id] в мс, null — не ответил. Замеры WireGuard
         * ([wireguard]) идут по одному под [wireguardLock]; [PingTask] отпускает разрешение и замок.
         */
        @JvmStatic
        suspend fun probeServer(
            wireguardLock: Mutex, permits: Semaphore, manager: VpnManager, servers: List<*>,
            id: String, config: String, wireguard: Boolean,
        ): Int? {
            val profile = servers.firstOrNull { (it as? XrayProfile)?.id == id } as XrayProfile?
            val tag = profile?.let(manager::displayName) ?: id
            permits.acquire()
            try {
                if (wireguard) wireguardLock.lock()
            } catch (e: Throwable) {
                permits.release()
                throw e
            }
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.IO,
                PingTask(permits, wireguard, wireguardLock, config, tag, null) as suspend CoroutineScope.() -> Int?)
        }

        /** Принимает ли [host]:[port] TCP-соединение через сеть [network] (2 с). */
        @JvmStatic
        fun canReach(manager: VpnManager, network: Network, host: String, port: Int): Boolean =
            XrayVpnService.canReachTcp(network, host, port)

        /** Паузы перед повторным подъёмом упавшего процесса VPN, по номеру попытки. */
        @JvmField val reconnectDelays = listOf(2_000L, 10_000L, 30_000L)

        /** Состояние из широковещательного STATE службы. */
        @JvmStatic
        fun computeState(state: String?, since: Long, error: String?, unreachable: Boolean, offline: Boolean): VpnState =
            when (state) {
                "connecting" -> ConnectingState
                "connected" -> ConnectedState(since, unreachable, offline)
                "error" -> ErrorState(error ?: "Не удалось подключиться")
                else -> Disconnected
            }
    }
}
