/*
 * Runs a VPN tunnel backed by an Xray core controller, driven by start commands, network callbacks
 * and a periodic server probe. onStartCommand picks the server names and queues work on the
 * single-thread ioExecutor, so connects, stops and probes run one at a time there. connect builds
 * the tun interface, tears down any previous tunnel, starts the core on the tun descriptor, then
 * shows the notification, watches networks and schedules probing. State goes to the app both as a
 * pipe-separated file and as a package-scoped broadcast. teardown undoes connect and is also
 * called before every reconnect.
 */
package space.galberix.core.vpn

import S0.b_2

import app.vpn.ui.ProcessStatus

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor

import androidx.core.app.NotificationCompat

import java.io.File
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.serialization.json.JsonObject

import libv2ray.CoreController
import libv2ray.Libv2ray

import app.sync.CounterLambda

import app.log.LogLevel
import app.log.Log2
import app.log.CounterStore

import app.vpn.XrayCore
import app.vpn.ConfigUtils
import app.vpn.GeoDataManager
import app.vpn.ProxyConfigParser
import app.vpn.VpnServiceTask
import app.vpn.StatusProvider
import app.vpn.ServiceTask
import app.vpn.NetworkMonitor

import r0.VpnBuilderCompat

import app.tasks.ActionRunnable

class XrayVpnService : VpnService() {
    /**
     * Single thread, so the start, stop and probe work queued from onStartCommand, onRevoke and
     * onDestroy never overlap.
     */
    @JvmField val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val networkExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val callbackExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val generation = AtomicInteger()

    /**
     * Both tasks are posted on mainHandler; teardown and onDestroy remove them so no callback
     * survives a closed tunnel.
     */
    @JvmField val timeoutTask = VpnServiceTask(6, this)
    @JvmField val probeTask = VpnServiceTask(7, this)
    val probeServer: VpnServiceTask get() = probeTask
    val status = lazy(StatusProvider(1, this))
    val watchBinder = Binder()

    @JvmField var serverName = ""
    @JvmField var logName = ""

    /**
     * Volatile fields are written on the ioExecutor thread and read from the main thread and
     * network callbacks.
     */
    @Volatile @JvmField var connectedSince: Long = 0
    @Volatile @JvmField var unreachable = false
    @Volatile @JvmField var offline = false
    @JvmField var tunDescriptor: ParcelFileDescriptor? = null
    @JvmField var core: CoreController? = null
    var geoFallbackUsed = false
    @Volatile @JvmField var activeNetwork: Network? = null
    @Volatile @JvmField var routingRules: Set<String> = emptySet()
    @Volatile @JvmField var networkValidated = true

    @Volatile @JvmField var consecutiveFailures = 0
    @Volatile @JvmField var lastProbeTime = 0L
    // Time of the last periodic "server responds" log line.
    @Volatile @JvmField var lastRespondsLog = 0L
    @Volatile var lastNetworkChange = 0L
    @Volatile @JvmField var probing = false
    @Volatile @JvmField var probeCount = 0
    @Volatile @JvmField var failedProbes = 0

    @JvmField var probeFuture: Future<*>? = null

    @JvmField val pendingRequests = ConcurrentHashMap<Any, Any>()

    var networkCallback: NetworkMonitor? = null

    @Volatile @JvmField var boundNetwork: Network? = null

    /**
     * lastStartId is updated for every command, while pendingStartId only changes for connect
     * commands, not stop or probe.
     */
    @Volatile @JvmField var lastStartId = 0
    @Volatile @JvmField var pendingStartId = 0

    companion object {
        /**
         * Host and port pairs: two on DNS port 53, one on HTTPS port 443.
         */
        @JvmField val CONNECTIVITY_CHECKS = listOf(
            "77.88.8.8" to 53,
            "8.8.8.8" to 53,
            "8.8.8.8" to 443
        )
        private const val ACTION_STATE = "space.galberix.vpn.STATE"
        private const val ACTION_STOP = "space.galberix.vpn.STOP"
        private const val ACTION_PROBE = "space.galberix.vpn.PROBE"
        private const val CHANNEL_ID = "vpn_status"
        private const val CHANNEL_ID_NOBADGE = "vpn_status_nobadge"
        private const val NOTIFICATION_ID = 7
        private const val STOP_TIMEOUT_MS = 500L

        private const val ACTION_WATCH = "space.galberix.vpn.WATCH"

        /** Delay before the next probe after [failures] failed ones in a row. */
        @JvmStatic
        fun probeIntervalFor(failures: Int): Long = when {
            // Backoff after failures: 0 gives 60 s, 1 gives 5 s, 2 gives 15 s, 3 gives 30 s, and 4
            // or more go back to 60 s.
            failures <= 0 -> 60_000L
            failures == 1 -> 5_000L
            failures == 2 -> 15_000L
            failures == 3 -> 30_000L
            else -> 60_000L
        }

        @JvmStatic
        fun canReachTcp(network: Network, host: String, port: Int): Boolean = runCatching {
            // The socket comes from the given network's factory, so it bypasses the tunnel;
            // connect waits at most 2 seconds and any exception yields false.
            network.socketFactory.createSocket().use { it.connect(InetSocketAddress(host, port), 2_000) }
            true
        }.getOrElse { false }
    }

    /**
     * Saves the state to `xray/state` as `state|since|server|error|unreachable|offline|logName`
     * and broadcasts it to the app.
     */
    fun broadcastState(
        state: String,
        since: Long = 0,
        error: String? = null,
        unreachable: Boolean = false
    ) {
        // The offline flag is only ever reported together with the connected state.
        val offlineFlag = state == "connected" && offline
        // Pipes in the text fields become spaces so the seven fields split back cleanly; for
        // example state connected, since 1000, server "A|B", no error or flags and log name L give
        // "connected|1000|A B||||L".
        val stateFile = File(File(filesDir, "xray").apply { mkdirs() }, "state")
        stateFile.writeText(
            listOf(
                state,
                since,
                serverName.replace('|', ' '),
                (error ?: "").replace('|', ' '),
                if (unreachable) "1" else "",
                if (offlineFlag) "1" else "",
                logName.replace('|', ' ')
            ).joinToString("|")
        )
        sendBroadcast(
            Intent(ACTION_STATE)
                .setPackage(packageName)
                .putExtra("state", state)
                .putExtra("since", since)
                .putExtra("server", serverName)
                .putExtra("error", error)
                .putExtra("unreachable", unreachable)
                .putExtra("offline", offlineFlag)
        )
    }

    /**
     * A missing or unreadable list file gives an empty list; entries are trimmed, blanks dropped,
     * and the app's own package is never returned.
     */
    fun readAppList(name: String): List<String> {
        val lines = runCatching {
            File(File(filesDir, "xray").apply { mkdirs() }, name).readLines()
        }.getOrDefault(emptyList())
        return lines.map { it.trim() }
            .filter { it.isNotEmpty() && it != packageName }
    }

    /** Picks a non-VPN network with internet, preferring Ethernet, then Wi-Fi. */
    fun pickBestNetwork(): Network? = runCatching {
        // Ranks Ethernet 0, Wi-Fi 1, anything else 2; among ties the first network listed wins,
        // and any failure or no candidate gives null.
        val cm = getSystemService(ConnectivityManager::class.java) ?: return null
        cm.allNetworks.asSequence()
            .mapNotNull { n -> cm.getNetworkCapabilities(n)?.let { n to it } }
            .filter { (_, caps) ->
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            .minByOrNull { (_, caps) ->
                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 0
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                    else -> 2
                }
            }?.first
    }.getOrNull()

    fun describeNetwork(network: Network?): String {
        if (network == null) return "нет"
        val caps = runCatching {
            getSystemService(ConnectivityManager::class.java)?.getNetworkCapabilities(network)
        }.getOrNull()
        val type = when {
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "Wi-Fi"
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "мобильная"
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "Ethernet"
            else -> "сеть"
        }
        // The note about unchecked internet appears only when capabilities were read and lack
        // VALIDATED; unknown capabilities give the generic type and no note.
        val noInternet = caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val suffix = if (noInternet) " (без проверки интернета)" else ""
        return "$type #$network$suffix"
    }

    fun watchNetwork() {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return
        val legacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        // On Android 10 and later, clearing underlying networks lets the system track the default
        // network itself; older versions get legacy=true passed to the monitor.
        if (!legacy) {
            setUnderlyingNetworks(null)
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        activeNetwork = pickBestNetwork()
        // Null network or unreadable capabilities count as validated, because only an explicit
        // false flips the flag.
        networkValidated =
            activeNetwork?.let { cm.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != false
        val callback = NetworkMonitor(legacy, this)
        // If registration fails, networkCallback stays null, so teardown has nothing to
        // unregister.
        runCatching { cm.registerNetworkCallback(request, callback) }
            .onSuccess { networkCallback = callback }
            .onFailure { Log2.warn("NimbusVpn", "не удалось следить за сетью", it) }
    }

    fun showNotification(text: String) {
        val nm = getSystemService(NotificationManager::class.java) ?: return

        // Every call removes the channel under the old id and recreates the no-badge channel at
        // low importance before posting.
        nm.deleteNotificationChannel(CHANNEL_ID)
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID_NOBADGE,
                getString(2131624051),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
            }
        )

        // open is null when the package has no launch intent, leaving the notification without a
        // tap action.
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(
                this,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The stop action restarts this service with ACTION_STOP and from_notification, which
        // onStartCommand reports as source "notification".
        val stop = PendingIntent.getService(
            this,
            1,
            Intent(this, XrayVpnService::class.java)
                .setAction(ACTION_STOP)
                .putExtra("from_notification", true),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_NOBADGE)
            .setSmallIcon(2131165220)
            .setContentTitle("NimbusLink")
            .setContentText(text)
            .setOngoing(true)
            .setSilent(true)
            .setContentIntent(open)
            .addAction(0, getString(2131624054), stop)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            b_2.g(this, notification)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b_2.f(this, notification)
        } else {
            // Below Android 10 the notification goes straight to startForeground under
            // NOTIFICATION_ID.
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    fun mapProviderError(e: Exception): Throwable {
        val msg = logName == "сервер другого провайдера"
        // Only for that log name is the exception replaced by one whose message is looked up by
        // classified error; otherwise the original is returned. Callers here use the result only
        // for logging.
        return if (msg) IllegalStateException((ProxyConfigParser.errorMessages as Map<*, *>)[ProxyConfigParser.classifyError(e.message)] as String?) else e
    }

    fun setServerUnreachable(startId: Int, unreachable: Boolean) {
        this.unreachable = unreachable
        Log2.info(
            "NimbusVpn",
            if (unreachable) "сервер «$logName» не отвечает ($failedProbes замера подряд)"
            else "сервер «$logName» снова отвечает"
        )
        // The diagnostic broadcast is sent on every call with true, not just on a change.
        if (unreachable) XrayCore.sendDiagnosticBroadcast(this, "unreachable")
        ioExecutor.execute(ServiceTask(this, startId, 0))
    }

    fun connect(startId: Int) {
        broadcastState("connecting")
        Log2.info("NimbusVpn", "подключение к «$logName»")
        try {
            val configFile = File(File(filesDir, "xray").apply { mkdirs() }, "active.json")
            val active = configFile.readText()
            // The tags from the active config are kept in routingRules; the config file must exist
            // or readText throws into the catch below.
            routingRules = ConfigUtils.getDirectOutboundTags(active) as Set<String>
            XrayCore.instance.initCore(this)

            // One /30 IPv4 address, a default route covering all IPv4 traffic, MTU 1500 and a
            // single DNS server.
            val builder = Builder()
                .setSession("NimbusLink")
                .setMtu(1500)
                .addAddress("10.10.14.1", 30)
                .addRoute("0.0.0.0", 0)
                .addDnsServer("1.1.1.1")

            val included = readAppList("included_apps")
            // addAllowedApplication throws for packages that are not installed, so routed counts
            // only accepted names; unknown entries are skipped.
            val routed = included.count { name ->
                runCatching { builder.addAllowedApplication(name) }.isSuccess
            }
            // Allowed and disallowed lists cannot be mixed on one builder, so the exclusion mode
            // is used only when no allowed app was accepted; it always excludes this app itself.
            if (routed == 0) {
                builder.addDisallowedApplication(packageName)
                readAppList("excluded_apps").forEach { name ->
                    runCatching { builder.addDisallowedApplication(name) }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                VpnBuilderCompat.configure(builder)
            }
            // establish returns null when VPN permission is missing or revoked, which becomes a
            // connect error.
            val descriptor = builder.establish()
                ?: throw IllegalStateException("Нет разрешения на VPN")
            // A reconnect of a running tunnel keeps the original connection time.
            val since = connectedSince.takeIf { core != null && it > 0 }
            // The new interface is established before the old tunnel is torn down and replaced.
            teardown()
            tunDescriptor = descriptor

            val instance = Libv2ray.newCoreController(XrayCore())
            core = instance
            instance.startLoop(active, descriptor.fd)
            // A core that did not reach the running state goes to the error path below.
            if (!instance.isRunning) throw IllegalStateException("Ядро не запустилось")
            val sinceValue = since ?: System.currentTimeMillis()
            connectedSince = sinceValue
            unreachable = false
            offline = false
            failedProbes = 0
            consecutiveFailures = 0
            probeCount = 0
            probing = false
            broadcastState("connected", sinceValue)
            // The connect counter is only bumped for fresh connections, not reconnects that kept
            // their start time.
            if (since == null) CounterStore.instance.add(1L, "vpn_connect")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // isAlwaysOn and isLockdownEnabled need Android 10, hence the version check.
                CounterStore.instance.update("is_always_on", CounterLambda(if (isAlwaysOn) 1L else 0L, 1))
                CounterStore.instance.update("is_lockdown", CounterLambda(if (isLockdownEnabled) 1L else 0L, 1))
            }
            Log2.info(
                "NimbusVpn",
                if (routed > 0) "подключено к «$logName», через VPN только $routed прил."
                else "подключено к «$logName», без VPN: ${readAppList("excluded_apps").size} прил."
            )
            showNotification(getString(2131624052, serverName))
            watchNetwork()
            // With no usable underlying network the tunnel stays up but is marked offline.
            if (activeNetwork == null) setOffline(true)
            mainHandler.post(VpnServiceTask(1, this))

            scheduleProbe()
        } catch (e: Exception) {
            // Geo fallback runs at most once per service instance, and only when the installed geo
            // version is known and differs from the bundled one.
            if (!geoFallbackUsed &&
                e.message.orEmpty().contains("geo", ignoreCase = true)
            ) {
                val current = GeoDataManager.readInstalledGeoVersion(this)
                if (current != null && current != GeoDataManager.readAssetGeoVersion(this)) {
                    Log2.warn(
                        "NimbusVpn",
                        "ядро не стартовало с geo-базами ${GeoDataManager.readInstalledGeoVersion(this)} — возвращаем встроенные",
                        mapProviderError(e)
                    )
                    geoFallbackUsed = true
                    teardown()
                    // The lock on GeoDataManager.INSTANCE serialises the file changes; the
                    // rejected version is appended to geo-bad.txt before the bundled files are
                    // copied over.
                    synchronized(GeoDataManager.INSTANCE) {
                        val dir = File(filesDir, "xray").apply { mkdirs() }
                        GeoDataManager.readInstalledGeoVersion(this)?.let { bad ->
                            File(dir, "geo-bad.txt").appendText(bad + "\n")
                        }
                        GeoDataManager.copyGeoFiles(this, dir)
                    }
                    // Recursion stops after one round because geoFallbackUsed is now set.
                    connect(startId)
                    return
                }
            }
            Log2.write(
                LogLevel.ERROR,
                "NimbusVpn",
                "не удалось подключиться к «$logName»",
                mapProviderError(e)
            )
            XrayCore.sendDiagnosticBroadcast(this, "connect_error")
            CounterStore.instance.add(1L, "vpn_connect_err")
            teardown()
            broadcastState("error", error = e.message ?: "Не удалось подключиться")
            stopForeground(STOP_FOREGROUND_REMOVE)
            // stopSelfResult stops the service only if startId is still the most recent start, so
            // a newer command keeps it alive.
            stopSelfResult(startId)
        }
    }

    fun buildServerTag(metric: String): String {
        // Runs of non-letter, non-digit characters become underscores, trailing underscores are
        // trimmed, and the result is cut to 32 UTF-16 units; a name ending in a lone high
        // surrogate loses it.
        val name = Regex("[^\\p{L}\\p{N}]+").replace(logName, "_").trimEnd('_').take(32)
        val trimmed = if (name.lastOrNull()?.isHighSurrogate() == true) name.dropLast(1) else name
        // For example log name "My Server!" on Wi-Fi with metric rtt gives
        // "srv|My_Server|wifi|rtt"; an empty name becomes "_".
        return "srv|${trimmed.ifEmpty { "_" }}|${transportName(activeNetwork)}|$metric"
    }

    fun transportName(network: Network?): String {
        if (network == null) return "none"
        val caps = runCatching {
            getSystemService(ConnectivityManager::class.java)?.getNetworkCapabilities(network)
        }.getOrNull()
        // Wi-Fi is checked before cellular and Ethernet, so a network with several transports
        // reports the first match.
        return when {
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "cell"
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "eth"
            else -> "other"
        }
    }

    fun scheduleProbe() {
        // Removing first keeps at most one pending probe, which runs 2 seconds later.
        mainHandler.removeCallbacks(probeTask)
        mainHandler.postDelayed(probeTask, 2000L)
    }

    fun setOffline(offline: Boolean) {
        // No-op when the flag is unchanged or no core is running.
        if (this.offline == offline || core == null) return
        this.offline = offline
        if (offline) {
            // Going offline clears the probe failures so a later reconnect of the network does not
            // start out unreachable.
            unreachable = false
            failedProbes = 0
            consecutiveFailures = 0
        }
        broadcastState("connected", connectedSince, unreachable = unreachable)
        // Notification priority: offline, then unreachable, then plain connected.
        val text = if (offline) {
            getString(2131624055, serverName)
        } else if (unreachable) {
            getString(2131624056, serverName)
        } else {
            getString(2131624052, serverName)
        }
        showNotification(text)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId = startId
        when (intent?.action) {
            // Stop and probe commands return early and leave serverName and logName untouched.
            ACTION_STOP -> {
                val source = if (intent.getBooleanExtra("from_notification", false)) "notification" else "app"
                ioExecutor.execute(ActionRunnable(startId, 3, this, source))
                return START_STICKY
            }
            ACTION_PROBE -> {
                ioExecutor.execute(ServiceTask(this, startId, 1))
                return START_STICKY
            }
        }
        // A null intent means a sticky restart by the system; names then come from the stored
        // status at positions 2 and 6, matching the server and logName fields broadcastState
        // writes.
        serverName = intent?.getStringExtra("server")
            ?: ProcessStatus.read(this).getOrNull(2)
            ?: ""
        logName = if (intent != null) {
            intent.getStringExtra("log_name") ?: serverName
        } else {
            ProcessStatus.read(this).getOrNull(6)?.takeIf { it.isNotEmpty() } ?: serverName
        }
        if (intent == null) {
            Log2.warn("NimbusVpn", "служба VPN перезапущена системой (процесс туннеля был убит)", null)
            CounterStore.instance.add(1L, "vpn_restarted")
            XrayCore.sendDiagnosticBroadcast(this, "vpn_restarted")
        }
        runCatching {
            // The notification is posted before the connect work is queued; a failure here is only
            // logged.
            showNotification(getString(2131624053))
        }.onFailure { Log2.warn("NimbusVpn", "уведомление службы не обновилось", it) }
        pendingStartId = startId
        ioExecutor.execute(ServiceTask(startId, this))
        return START_STICKY
    }

    fun teardown() {
        // generation changes on every teardown, so each tunnel lifetime has its own value.
        generation.incrementAndGet()
        mainHandler.post(VpnServiceTask(3, this))
        mainHandler.removeCallbacks(probeTask)
        mainHandler.removeCallbacks(timeoutTask)
        networkCallback?.let {
            runCatching {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
            }
        }
        networkCallback = null
        boundNetwork = null
        // Each step is wrapped or null-checked, so teardown can be called repeatedly and a failing
        // step does not skip the rest.
        runCatching { core?.takeIf { it.isRunning }?.stopLoop() }
            .onFailure { Log2.warn("NimbusVpn", "остановка ядра", it) }
        core = null
        runCatching { tunDescriptor?.close() }
        tunDescriptor = null
    }

    /**
     * Checks the first servers of the config; when one no longer answers at its pinned
     * address but its host now resolves to other reachable IPv4 addresses, rewrites the config.
     */
    fun resolveServerAddresses(file: File): String {
        val raw = file.readText()

        // With no usable network the file is returned unchanged.
        val net = pickBestNetwork() ?: return raw
        return runCatching {
            val cfg = ConfigUtils.parser.parseToJsonElement(raw) as JsonObject
            val servers =
                (ConfigUtils.getHostMappedServers(cfg) as List<app.vpn.PinnedServer>)
                    .take(4)
                    .mapNotNull { server ->
                        val previous = server.ips as List<String>

                        // Only the first pinned address of each of the first four servers is
                        // tested; an empty address list throws and the whole check falls back to
                        // raw.
                        if (!canReachTcp(net, previous.first(), server.port)) {
                            // Resolution goes through the chosen network's DNS, keeping public
                            // IPv4 addresses only.
                            val resolved =
                                net.getAllByName(server.domain)
                                    .filterIsInstance<Inet4Address>()
                                    .mapNotNull { it.hostAddress }
                                    .filterNot { ConfigUtils.isPrivateIp(it) }
                            // A server is updated only if the new set is non-empty, differs from
                            // the old set and its first address accepts TCP.
                            if (resolved.isNotEmpty() &&
                                resolved.toSet() != previous.toSet() &&
                                canReachTcp(net, resolved.first(), server.port)
                            ) {
                                server.domain to resolved
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    .toMap()
            if (servers.isEmpty()) {
                raw
            } else {
                Log2.info(
                    "NimbusVpn",
                    "адрес сервера «$logName» сменился (${servers.size}) — подключаемся по новому"
                )
                // The rewritten config replaces the file and is returned for use; any exception
                // returns the original text.
                val rewritten = ConfigUtils.withDnsHosts(cfg, servers).toString()
                file.writeText(rewritten)
                rewritten
            }
        }
            .onFailure { Log2.warn("NimbusVpn", "адрес сервера не перепроверен", it) }
            .getOrDefault(raw)
    }

    override fun onRevoke() {
        Log2.warn(
            "NimbusVpn",
            "VPN отозван системой (включён другой VPN или отключён в настройках)",
            null
        )
        // Queued on ioExecutor so it runs after work already queued there.
        ioExecutor.execute(VpnServiceTask(5, this))
    }

    override fun onDestroy() {
        val executor = ioExecutor
        mainHandler.removeCallbacks(probeTask)
        val finished = runCatching {
            // execute throws once the executor is already shut down; teardown then runs on this
            // thread instead.
            executor.execute(VpnServiceTask(0, this))
        }.isSuccess
        if (!finished) {
            teardown()
        }
        // shutdown still lets the queued task run; the wait is capped at STOP_TIMEOUT_MS and its
        // outcome is ignored.
        executor.shutdown()
        runCatching { executor.awaitTermination(STOP_TIMEOUT_MS, TimeUnit.MILLISECONDS) }
        networkExecutor.shutdown()
        callbackExecutor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Watch clients get the plain watchBinder; all other binds go to VpnService.
        return if (intent?.action == ACTION_WATCH) watchBinder
        else super.onBind(intent)
    }
}
