/*
 * Keeps the account's subscription in SharedPreferences and reacts to changes in it.
 * refreshSubscription downloads the text from the saved "subscription_url" under a mutex. It first
 * uses the default client; if that fails while a VPN is up, it retries with a client bound to the
 * non-VPN network, found by findUnderlyingNetwork and built by buildDohClient. A body is stored
 * only when parsing yields a profile with usable endpoints, and then the optional callbacks are
 * given the URL. The clear methods remove stored keys, and scheduleExpiryWork enqueues named
 * WorkManager jobs, recording its inputs in preferences so repeat calls with the same values do
 * nothing.
 */
package app.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.actions.UiActionHandler
import app.util.createHttpClient as baseHttpClient
import app.util.dohServer
import app.log.Log2
import app.network.ApiClient
import app.network.DohDnsResolver
import app.vpn.ConfigUtils
import java.net.InetAddress
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Dns
import okhttp3.OkHttpClient
import space.galberix.android.ExpiryRefreshWorker
import space.galberix.android.ExpiryWarningWorker
import space.galberix.core.api.DeviceDto

/** Fetches the subscription, stores it and schedules the expiry refresh and warning work. */
class SubscriptionManager2(
    private val context: Context,
    private val repository: ApiClient,
    private val device: DeviceDto,
    val prefs: SharedPreferences,
    private val headers: Map<String, List<InetAddress>>,
    private val scope: CoroutineScope,
) {
    /**
     * Invoked after the stored subscription is replaced or cleared; when null, nothing is called.
     */
    var expiryListener: UiActionHandler? = null
    /**
     * Called with the saved subscription URL after each successful refresh; its return value is
     * ignored.
     */
    var urlSyncer: ((String) -> Any?)? = null

    /** Serializes subscription refreshes. */
    private val mutex = Mutex()

    /** When it returns false, losing VPN access also posts a notification. */
    var vpnGate: () -> Boolean = { false }
    var isRunningOnLink: ((String) -> Boolean)? = null

    /** Told the account's subscription URL after each refresh, so a link profile repeating it goes. */
    var forgetDuplicate: ((String) -> Unit)? = null

    /** Builds a client bound to [network] whose DNS goes through DNS-over-HTTPS servers reached
     *  over that same network, so requests bypass the VPN. */
    fun buildDohClient(network: Network): OkHttpClient {
        // A plain client whose sockets open on network; it is passed to each DoH server definition
        // so those lookups also leave over that network.
        val bootstrapClient = OkHttpClient.Builder()
            .socketFactory(network.socketFactory)
            .build()
        // Resolves names through network itself rather than the process default, which follows the
        // VPN while one is up.
        val networkDns = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> =
                network.getAllByName(hostname).toList()
        }
        val dohServers = listOf(
            dohServer(
                bootstrapClient,
                "https://cloudflare-dns.com/dns-query",
                "1.1.1.1",
                "1.0.0.1"
            ),
            dohServer(
                bootstrapClient,
                "https://dns.google/dns-query",
                "8.8.8.8",
                "8.8.4.4"
            )
        )
        val resolver = DohDnsResolver(networkDns, dohServers, headers, 60)
        // The resolver only governs name lookups, so the socket factory is set again to make the
        // actual connections go over network as well.
        return baseHttpClient(resolver).newBuilder()
            .socketFactory(network.socketFactory)
            .build()
    }

    /** Drops the saved subscription body after VPN access was revoked and, unless [vpnGate]
     *  says otherwise, tells the user about it. */
    fun clearSubscriptionOnVpnLost(reason: String) {
        val storeUrl = prefs
        // With no stored body there is nothing to wipe, so there is no log, listener call or
        // notification, and repeated calls after one revocation stay silent.
        if (storeUrl.getString("subscription_body", null) == null) {
            return
        }
        // Only the body is removed; the URL stays, so a later refreshSubscription can still
        // download again.
        storeUrl.edit().remove("subscription_body").apply()
        Log2.warn("CrazySub", "доступ к VPN закрыт ($reason) — сохранённые серверы стёрты", null)
        expiryListener?.b()
        // vpnGate defaults to false, so without a supplied gate every clearing posts notification
        // 21, replacing any earlier alert with that id.
        if (!vpnGate()) {
            showNotification(21, "VPN выключен", reason)
        }
    }

    /** Clears everything tied to a previously fetched subscription. */
    fun clearSubscription() {
        val storeUrl = prefs
        // Either key counts, so a URL saved before any body was fetched is still cleared.
        val hadSubscription = storeUrl.getString("subscription_body", null) != null || storeUrl.getString("subscription_url", null) != null
        if (!hadSubscription) {
            return
        }
        // Dropping the expiry markers makes the next scheduleExpiryWork call treat any expiry
        // value as new and schedule again.
        storeUrl.edit()
            .remove("subscription_body")
            .remove("subscription_url")
            .remove("subscription_updated_at")
            .remove("expiry_scheduled_for")
            .remove("expiry_warnings_for")
            .apply()
        expiryListener?.b()
    }

    /** Posts an alert in the "account" channel; the same [id] replaces an earlier alert. */
    fun showNotification(id: Int, title: String, message: String) {
        // Android accepts re-creating an existing channel without resetting the user's settings
        // for it, so the channel is ensured on every call.
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(
            NotificationChannel("account", "Подписка и аккаунт", NotificationManager.IMPORTANCE_DEFAULT)
        )
        // This is null when the package has no launcher activity; the alert is then posted without
        // a tap action.
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent: PendingIntent? = launchIntentForPackage?.let {
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions. Request
            // code 0 is shared, so every alert opens the same launch intent.
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(context, "account")
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // A failure to post is ignored.
        runCatching { notificationManager.notify(id, notification) }
    }

    /** First network that is not a VPN and has internet capability, or null. */
    fun findUnderlyingNetwork(): Network? {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        // Networks are checked in the order ConnectivityManager reports them, so when both Wi-Fi
        // and mobile qualify, whichever is listed first wins.
        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A network whose capabilities come back null is skipped.
            if (capabilities != null &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                return network
            }
        }
        return null
    }

    /** Re-downloads the subscription text from the saved URL. If that fails while a VPN is up,
     *  it is retried once directly over the underlying network through [buildDohClient]. */
    suspend fun refreshSubscription(): UpdateResult = mutex.withLock {
        // Without a saved URL nothing is fetched and the mutex is released at once.
        val configUrl = prefs.getString("subscription_url", null) ?: return@withLock UpdateResult.NoSubscription
        val deviceId = device.deviceKey

        // The first attempt passes null as the client; only the retry below passes a client of its
        // own.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                repository.fetchSubscriptionText(configUrl, deviceId, device, null)
            }
        }.recoverCatching { firstFailure ->
            if (firstFailure is CancellationException) throw firstFailure
            val underlyingNetwork = findUnderlyingNetwork()
            // The direct retry happens only when a VPN exists and a non-VPN internet network was
            // found; otherwise the original failure stands.
            if (!isVpnActive() || underlyingNetwork == null) throw firstFailure
            Log.i(
                "CrazySub",
                "через VPN не вышло (${firstFailure.message}), пробуем напрямую"
            )
            val directClient = buildDohClient(underlyingNetwork)
            withContext(Dispatchers.IO) {
                repository.fetchSubscriptionText(configUrl, deviceId, device, directClient)
            }
        }
        result.exceptionOrNull()?.let {
            // recoverCatching can turn a cancellation during the retry into a failed result, so it
            // is rethrown here before anything is logged.
            if (it is CancellationException) throw it
            Log2.warn("CrazySub", "подписка не обновилась", it)
        }
        val subscriptionText = result.getOrNull() ?: return@withLock UpdateResult.Failed

        val parsedProfiles = ConfigUtils.parseProfiles(subscriptionText)
        // For example, three parsed profiles that all lack usable endpoints fail this test, while
        // one usable profile among them passes; an empty parse also fails. On failure the previous
        // body is kept.
        if (parsedProfiles.isNotEmpty() && !parsedProfiles.all { ConfigUtils.hasNoUsableEndpoints(it) }) {
            prefs.edit()
                .putString("subscription_body", subscriptionText)
                .putLong("subscription_updated_at", System.currentTimeMillis())
                .apply()
            val subUrl = prefs.getString("subscription_url", null)
            // The URL is read back from preferences, and both callbacks get it only when it is
            // non-null.
            subUrl?.let { urlSyncer?.invoke(it); forgetDuplicate?.invoke(it) }
            expiryListener?.b()
            UpdateResult.Updated
        } else {
            val problem = when {
                // This only labels the log message. Text starting with "<" counts as HTML,
                // profiles without endpoints are named after the first one, and anything else is
                // reported as unparseable text.
                subscriptionText.trim().startsWith("<") -> "HTML"

                parsedProfiles.isNotEmpty() -> "заглушка панели «${parsedProfiles.first().name}»"

                else -> "не конфиги"
            }
            Log2.warn(
                "CrazySub",
                "подписка без серверов ($problem, ${subscriptionText.length} байт) — оставляем прежние",
                null
            )
            UpdateResult.Failed
        }
    }

    /**
     * True when any network, even one without internet, has the VPN transport.
     */
    fun isVpnActive(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val allNetworks = connectivityManager.allNetworks
        return allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    /** Schedules refresh work after [expiresAt] and the reminder warnings before it; each part
     *  runs again only when its inputs changed. */
    fun scheduleExpiryWork(expiresAt: String?, notificationsOnly: Boolean) {
        // A null expiry leaves both kinds of work and their markers untouched.
        if (expiresAt == null) return

        val storeUrl = prefs

        // The raw string is compared, so the same instant written in a different form counts as a
        // change.
        if (storeUrl.getString("expiry_scheduled_for", null) != expiresAt) {
            val expiry = runCatching { OffsetDateTime.parse(expiresAt) }.getOrNull()
            if (expiry != null) {
                val timeBefore = Duration.between(OffsetDateTime.now(), expiry)
                // Only expiries between now and 400 days ahead get refresh work. Past, distant or
                // unparseable dates are skipped but still recorded below, so the same value is not
                // tried again.
                if (!timeBefore.isNegative && timeBefore <= Duration.ofDays(400L)) {
                    // Each retry delay gets its own unique name. For example, an expiry 2 days
                    // away with a 1-hour delay gives an initial delay of 49 hours. REPLACE drops
                    // any pending job with that name.
                    ExpiryRefreshWorker.retryDelays.forEachIndexed { i, delay ->
                        val request = OneTimeWorkRequestBuilder<ExpiryRefreshWorker>()
                            .setInitialDelay(timeBefore.plus(delay).toMillis(), TimeUnit.MILLISECONDS)
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .build()
                        WorkManager.getInstance(context)
                            .enqueueUniqueWork("expiry-refresh-$i", ExistingWorkPolicy.REPLACE, request)
                    }
                }
            }
            storeUrl.edit().putString("expiry_scheduled_for", expiresAt).apply()
        }

        // Both inputs go into one marker, so a change to notificationsOnly alone reschedules the
        // warnings.
        val warningValue = "$expiresAt|$notificationsOnly"
        if (storeUrl.getString("expiry_warnings_for", null) != warningValue) {
            val warningWorkManager = WorkManager.getInstance(context)
            val expiry = runCatching { OffsetDateTime.parse(expiresAt) }.getOrNull()
            for (reminderDays in ExpiryWarningWorker.REMINDER_DAYS) {
                val workName = "expiry-warning-$reminderDays"
                val warningDuration = expiry?.let {
                    // For example, a 3-day reminder before an expiry 10 days away gets a delay of
                    // 7 days.
                    Duration.between(OffsetDateTime.now(), it.minusDays(reminderDays.toLong()))
                }
                if (!notificationsOnly && warningDuration != null &&
                    !warningDuration.isNegative && warningDuration <= Duration.ofDays(400L)
                ) {
                    val request = OneTimeWorkRequestBuilder<ExpiryWarningWorker>()
                        .setInitialDelay(warningDuration.toMillis(), TimeUnit.MILLISECONDS)
                        .setInputData(workDataOf("days_before" to reminderDays))
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .build()
                    warningWorkManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
                } else {
                    // This branch runs when notificationsOnly is true or when the reminder moment
                    // is past, unparseable or more than 400 days away; it cancels that reminder's
                    // job.
                    warningWorkManager.cancelUniqueWork(workName)
                }
            }
            storeUrl.edit().putString("expiry_warnings_for", warningValue).apply()
        }
    }
}
