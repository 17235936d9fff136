/*
 * Builds and wires together the app's long-lived services from one Context: a session store, a DNS
 * resolver seeded with pinned host addresses, an HTTPS API client, and the caches, subscription
 * managers and VPN manager that depend on them. Property initializers and init blocks run top to
 * bottom, so each step can use only what is declared above it. Cycles are closed afterwards by
 * assigning back-references such as authStore.api, linkAccounts.provisioner and vpn.linkStats.
 * Public config values from the API are cached in volatile fields after the first successful
 * fetch, and guest-home state lives in both a StateFlow and SharedPreferences.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.session.SessionManager
import app.payment.OfflineWebCache
import app.payment.SbpRepository
import app.actions.LambdaDispatch
import app.actions.UiActionHandler
import app.common.LinkFunctions
import app.log.Log2 as Log
import app.network.ApiClient
import app.network.AppInfo
import app.network.DohDnsResolver
import app.network.LocalProxyServer
import app.profiles.ProfileLinkStore
import app.storage.StateStore
import push.PushTokenHolder as UpdateChecker
import app.vpn.ui.CharClass
import app.util.createHttpClient
import app.vpn.VpnManager
import java.io.File
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.TelegramLoginConfig

/** Единая точка данных: HTTPS‑API, сессия, кэши и подключение. */
class AppRepository(context: Context) {
    @JvmField val appContext: Context = context.applicationContext
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope itself; this
     * scope is handed to several stores below, and their default dispatcher is Main.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val cache: AppInfo = AppInfo()

    /** Аутентификация и управление сессией. */
    @JvmField val authStore: SessionManager = SessionManager(stateStore = StateStore(context))
    /**
     * Returns the same SessionManager instance as authStore.
     */
    val auth: SessionManager get() = authStore

    /** Заранее известные адреса своих хостов. */
    private val dnsHosts: Map<String, List<InetAddress>> = loadDnsHosts()
    /**
     * Receives the pinned host map, which is already filled here because loadDnsHosts ran in the
     * initializer declared just above.
     */
    @JvmField val dnsResolver = DohDnsResolver(null, null, dnsHosts, 3)

    /** HTTPS‑клиент к своему сервису. */
    @JvmField val api: ApiClient = ApiClient(
        baseUrls = BackendAddress.url("https://lk.service.example/api/").split(','),
        clientApp = cache,
        tokens = authStore,
        httpClient = createHttpClient(dns = dnsResolver)
    )

    /**
     * ApiClient was built with authStore as its token source; only now can authStore and
     * TelegramLogin be given the client in return.
     */
    init {
        authStore.api = api
        TelegramLogin.apiClient = api
    }

    /**
     * Receives this repository during construction, so anything it reads from it right away sees
     * only the fields declared above.
     */
    val updates: DeviceStore = DeviceStore(scope, DeviceStoreLoader(this, null))

    /** Суточные отчёты. */
    @JvmField val checkin: DailyReportStore = DailyReportStore(context, scope, SystemActions(context, 0), DailyStatsSender(this))
    val diagRegistration: DiagRegistration = DiagRegistration(context)

    /**
     * The !! makes construction fail at once if the system returns no ConnectivityManager.
     */
    @JvmField val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    @JvmField val proxy = LocalProxyServer(
        dnsResolver,
        LambdaDispatch(9, this)
    )

    /** Локальная копия личного кабинета. */
    val cabinet: OfflineWebCache =
        OfflineWebCache(
            File(context.filesDir, "cabinet"),
            Uri.parse(BackendAddress.url("https://lk.service.example")).host.orEmpty(),
            createHttpClient(dns = dnsResolver)
        )

    /**
     * Like the cabinet cache, it gets its own HTTP client that resolves names through the shared
     * dnsResolver.
     */
    val mediaCache: SbpRepository = SbpRepository(context, createHttpClient(dns = dnsResolver))

    /** Устройство для регистрации в API. Id берётся из ANDROID_ID, иначе из сохранённого случайного значения. */
    @JvmField val device: DeviceDto

    /**
     * Chooses the device id: ANDROID_ID when it is present and not blank, otherwise a value stored
     * in "device_identity" prefs, created once so later launches reuse it.
     */
    init {
        var deviceId: String? = Settings.Secure.getString(context.contentResolver, "android_id")
        if (deviceId == null || deviceId.isBlank() || deviceId == "") deviceId = null
        if (deviceId == null) {
            val prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE)
            deviceId = prefs.getString("fallback_id", null)
            if (deviceId == null) {
                // A UUID without hyphens is 32 hex characters, and take(16) keeps the first 16.
                deviceId = UUID.randomUUID().toString().replace("-", "").take(16)
                prefs.edit().putString("fallback_id", deviceId).apply()
            }
        }
        // Devices with the leanback feature register with platform "android_tv".
        val platform = if (context.packageManager.hasSystemFeature("android.software.leanback")) "android_tv" else "android"
        // Only the first letter is uppercased, so "samsung" becomes "Samsung"; it is then joined
        // with Build.MODEL by a space.
        val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
        device = DeviceDto(
            deviceId,
            platform,
            listOf(manufacturer, Build.MODEL).filterNotNull().joinToString(" "),
            Build.VERSION.RELEASE
        )
    }

    private val nativeProfile = lazy(LazyComponents(context, this, 0))
    private val nativeProvisioningStore = lazy(LazyComponents(context, this, 1))

    /**
     * Every read casts the lazily built object; the first read creates it, and an object of
     * another type throws ClassCastException.
     */
    val appConfigStore: ReleaseHost get() = nativeProfile.value as ReleaseHost

    @JvmField val homeCache: SharedPreferences = context.getSharedPreferences("home_cache", Context.MODE_PRIVATE)
    /**
     * With one extra buffer slot, a single tryEmit succeeds with no active collector; a second
     * tryEmit before that value is collected returns false.
     */
    @JvmField val eventBus = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField val accounts: SubscriptionManager2 = SubscriptionManager2(context, api, device, homeCache, dnsHosts, scope)
    @JvmField internal val homeRepository: HomeRepository = HomeRepository(api, authStore, homeCache, device, accounts)
    @JvmField val updateChecker: UpdateChecker = UpdateChecker(context, api, authStore, scope)

    /** Чат поддержки. */
    val supportChat: SupportRepository = SupportRepository(
        api = api,
        session = authStore,
        prefs = context.getSharedPreferences("support_chat", Context.MODE_PRIVATE)
    )

    /**
     * A separate resolver instance, used only by the HTTP client of linkAccounts below.
     */
    private val linkResolver = DohDnsResolver(null, null, null, 0x43)

    /** Сохранённые ссылки профилей из profiles/links.json. */
    @JvmField internal val profileLinks: ProfileLinkStore = ProfileLinkStore()

    /**
     * Reads profiles/links.json as a JSON array and keeps the object elements that fromJson maps
     * to non-null. A missing file, unreadable text or a non-array root is caught by runCatching
     * and gives an empty list, which is then sorted by two LinkFunctions keys.
     */
    init {
        val linksFile = File(context.filesDir, "profiles/links.json")
        profileLinks.file = linksFile
        val json = Json(builderAction = LinkFunctions(3))
        val saved = runCatching {
            val root = json.parseToJsonElement(linksFile.readText()) as JsonArray
            root.mapNotNull { element -> (element as? JsonObject)?.let { ProfileLinkStore.fromJson(it) } }
        }
        val links = MutableStateFlow(
            saved.getOrDefault(emptyList()).sortedWith(compareBy(LinkFunctions(4), LinkFunctions(5)))
        )
        // links is the writable flow and linksView a read-only view of the same flow, so writes to
        // links appear in linksView.
        profileLinks.links = links
        profileLinks.linksView = links.asStateFlow()
        MutableStateFlow(File(profileLinks.file.parentFile, "account_collapsed").exists())
        // A single-thread executor runs the tasks it receives one at a time, in the order they
        // were submitted.
        profileLinks.executor = Executors.newSingleThreadExecutor()
    }

    val linkAccounts: SubscriptionManager

    init {
        // Host names are trimmed, lowercased and deduplicated into a set, so "
        // Sub1.service.example" and "sub1.service.example" become one entry.
        val linkHosts = SubscriptionHosts(
            knownHosts = BackendAddress.host("sub1.service.example,sub2.service.example").split(',').map { it.trim().lowercase() }.toSet(),
            prefs = context.getSharedPreferences("link_hosts", Context.MODE_PRIVATE),
            api = api
        )
        linkAccounts = SubscriptionManager(
            api,
            device,
            profileLinks,
            accounts,
            linkHosts,
            createHttpClient(dns = linkResolver),
            SubscriptionProvider(this, 0)
        )
        // Set only after construction, because linkAccounts is itself built from accounts.
        accounts.forgetDuplicate = linkAccounts::forgetAccountDuplicate
    }

    private val provisioning: LinkProvisioner = LinkProvisioner(context.applicationContext, api, device.deviceKey, profileLinks)

    init {
        // Assigned here because provisioning is declared after linkAccounts.
        linkAccounts.provisioner = provisioning
    }

    /** Исходы серверов из ссылок: копятся здесь, уходят из LinkStatsWorker. */
    @JvmField internal val linkStats = LinkStatsReporter(context.applicationContext, api, device.deviceKey, linkAccounts.profiles)

    init {
        linkAccounts.analytics = linkStats
    }

    /**
     * Uri.getHost gives null when the parsed URL has no host.
     */
    private val hostChecker = HostChecker(Uri.parse(BackendAddress.url("https://lk.service.example")).host)

    /** Finds referral, login and pair links in text handed to the home screen. */
    @JvmField val linkParser = LinkParser(Uri.parse(BackendAddress.url("https://lk.service.example")).host)

    private val firstRun: SharedPreferences = context.getSharedPreferences("first_run", Context.MODE_PRIVATE)
    /**
     * Starts from the stored flag, false on a first run; setGuestHome keeps the flow and prefs in
     * step.
     */
    private val guestHomeState = MutableStateFlow(firstRun.getBoolean("guest_home", false))

    /** Показывать ли гостевой главный экран; значение хранится между запусками. */
    val guestHome: StateFlow<Boolean> = guestHomeState

    @JvmField internal val vpn: VpnManager

    init {
        val dnsCoordinator = DnsCoordinator(
            NetworkSelector(connectivityManager),
            I4.u_2(9),
            NetworkDnsResolver(ConcurrentHashMap<Any, Any>(), OkHttpClient())
        )
        val vpn = VpnManager(
            context,
            scope,
            SubscriptionProvider(this, 1),
            homeCache,
            dnsCoordinator::resolve,
            dnsCoordinator::alternative,
            profileLinks,
            SubscriptionProvider(this, 2)
        )
        // accounts receives callbacks into the VPN manager only after it exists.
        accounts.expiryListener = UiActionHandler(this, 4, vpn)
        accounts.isRunningOnLink = vpn::runningOnLink
        vpn.provisioner = provisioning
        vpn.linkStats = linkStats
        this.vpn = vpn
        // Warms the client-id cache in the background; a failed fetch leaves it empty, and the
        // next fetchToken call tries again.
        scope.launch { fetchToken() }
        authStore.sessionCallback = SubscriptionProvider(this, 3)
    }

    /** Обновление приложения и geo-баз: оба строит [UpdaterFactory]. */
    val updater: UpdateManager by lazy { UpdaterFactory(appContext, this, 0).b() as UpdateManager }
    /**
     * Built on first access by UpdaterFactory with index 1 and cast; Kotlin's default lazy is
     * synchronized, so it is built once.
     */
    val geoCheck: GeoUpdater by lazy { UpdaterFactory(appContext, this, 1).b() as GeoUpdater }

    /** Счётчики событий воронки, отправляются пачкой при уходе в фон. */
    @JvmField val eventCounter = EventCounter(api, scope)

    /**
     * Parses "host=ip" entries into a map from lowercased host to addresses. Entries without '=',
     * or whose addresses all fail the filter, are dropped. When BackendAddress.override is set,
     * the map is empty.
     */
    private fun loadDnsHosts(): Map<String, List<InetAddress>> {
        // With the backend pointed at this machine, the built-in pinned address is never used.
        if (BackendAddress.override != null) return emptyMap()
        return "lk.service.example=203.0.113.10".split(",").mapNotNull {
            val (host, ips) = it.split('=', limit = 2).takeIf { p -> p.size == 2 } ?: return@mapNotNull null
            val addresses = ips.split(',')
                .map(String::trim)
                .filter(String::isNotEmpty)
                // IPv6 (с двоеточием) или IPv4 только из цифр и точек
                .filter { ip -> ':' in ip || ip.all { c -> c.isDigit() || c == '.' } }
                .map(InetAddress::getByName)
            host.trim().lowercase() to addresses
        }.filter { it.second.isNotEmpty() }.toMap()
    }

    /** Публичный конфиг с бэкенда (например, Google Client ID); берётся с сервера и кэшируется в памяти. */
    @Volatile
    private var token: String? = null
    /**
     * Returns the cached value if there is one, otherwise asks getAppConfig. A failed call or a
     * null field is not cached, so a later call tries again; concurrent first calls may each
     * fetch.
     */
    suspend fun fetchToken(): String? {
        token?.let { return it }
        val fetched = runCatching { api.getAppConfig().googleClientId }.getOrNull()
        if (fetched != null) token = fetched
        return fetched
    }

    /** Public site config, including Telegram login settings. */
    @Volatile
    private var telegramConfig: TelegramLoginConfig? = null
    /**
     * Same caching rule as fetchToken, but it uses its own getAppConfig request.
     */
    suspend fun fetchTelegramConfig(): TelegramLoginConfig? {
        telegramConfig?.let { return it }
        val fetched = runCatching { api.getAppConfig().telegramLogin }.getOrNull()
        if (fetched != null) telegramConfig = fetched
        return fetched
    }

    /**
     * The flow changes at once for observers, while apply writes the preference asynchronously.
     */
    fun setGuestHome(guest: Boolean) {
        guestHomeState.value = guest
        firstRun.edit().putBoolean("guest_home", guest).apply()
    }

    /** Выход из аккаунта; ничего не делает, если сессии нет. */
    suspend fun logout(purge: Boolean) {
        // The session is captured before clearSession so it can still be passed to
        // PushTokenRegistrar afterwards.
        val session = authStore.authStateView.value ?: return
        // If the VPN is still running at logout, the app switches to the guest home screen.
        if (vpn.isActive()) setGuestHome(guest = true)
        CharClass.clear(appContext)
        authStore.clearSession(purge)
        accounts.clearSubscription()
        val pushToken = updateChecker.currentToken()
        // NonCancellable lets the push-token step finish even if the caller is cancelled after the
        // local session has already been cleared.
        withContext(NonCancellable) {
            PushTokenRegistrar(session, pushToken, this@AppRepository)()
        }
        Log.info("Auth", "выход из аккаунта")
    }
}
