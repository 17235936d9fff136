/*
 * Builds the home screen state and carries out subscription and device-seat actions against the
 * cabinet API. loadHome hands the fetching to HomeLoadCoroutine, and buildHomeState turns the
 * resulting Snapshot into HomeData using rule tables keyed by each button's visibleIf. The seat
 * flows (replace, limit check, add, release) fetch getDevices and compare each hwid with
 * currentDevice.deviceKey. They share one test: the phone fits when it is listed, when the limit
 * is zero or less, or when fewer devices than the limit are registered. buildHomeState stores
 * promoOffer for loadPromoOffer, so it must run first, and markDeviceReleased must precede
 * releaseMarkedDevice. SharedPreferences keys panel_hwid, replace_declined_hwids and
 * device_attested persist seat and attestation state between calls.
 */
package app.sync

import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import android.util.Log
import app.blink.ButtonStyle
import app.devices.DeviceActions
import app.home.DeviceLimitState
import app.home.HomeButton
import app.home.HomeData
import app.home.HomeStateBuilder
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.serialization.json.Json
import app.home.LimitDevice
import app.home.ReplaceConfirm
import app.home.SubscriptionKind
import app.home.SubscriptionSummary
import app.home.TrialAlreadyUsed
import app.home.TrialConfirmationRequired
import app.log.Log2
import app.network.ApiClient
import app.network.HttpStatusException
import app.session.SessionManager
import app.vpn.ui.PlatformNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import space.galberix.android.ApiHomeRepository.Snapshot
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.DeviceItem
import space.galberix.core.api.DevicesResponse
import space.galberix.core.api.HomeButtonDto
import space.galberix.core.api.PromoOfferDto
import space.galberix.core.api.SubscriptionStatusResponse
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The DevicesApi members are delegated to a CabinetDevicesApi built from the same api, session and
 * currentDevice, so both sides talk to the same account and device.
 */
class HomeRepository(
    val api: ApiClient,
    val session: SessionManager,
    @JvmField val prefs: SharedPreferences,
    val currentDevice: DeviceDto,
    internal val subscriptionCache: SubscriptionManager2,
) : HomeStateBuilder, DeviceActions, app.devices.DevicesApi by app.devices.CabinetDevicesApi(api, session, currentDevice) {

    companion object {
        /**
         * Detail strings of a 400 reply from the trial endpoint that startTrial turns into
         * TrialAlreadyUsed; the match is exact and case-sensitive.
         */
        private val trialErrorCodes = setOf(
            "trial_device_used",
            "Trial already used on this device",
            "Trial already used",
        )
    }

    @Volatile
    private var promoOffer: PromoOfferDto? = null

    /**
     * ignoreUnknownKeys lets decoding succeed when the server sends fields that the target classes
     * do not declare.
     */
    val json = Json { ignoreUnknownKeys = true }

    /** Device whose seat the user released; [releaseMarkedDevice] removes it. */
    @Volatile
    private var releasedDevice: String? = null

    /** Home data: the cabinet's answers fetched together, see [HomeLoadCoroutine]. */
    suspend fun loadHome(): HomeData = kotlinx.coroutines.coroutineScope { HomeLoadCoroutine(this@HomeRepository)(this) }

    /**
     * Only one id is kept, so a second call before releaseMarkedDevice replaces the first.
     */
    fun markDeviceReleased(deviceId: String) {
        releasedDevice = deviceId
    }

    /** Removes the released device from the subscription; true when this phone now fits the limit, null when none was marked. */
    suspend fun releaseMarkedDevice(): Boolean? {
        val deviceId = releasedDevice ?: return null
        // The mark is cleared before the DELETE is sent, so a failed request is not retried by a
        // later call, which returns null instead.
        releasedDevice = null
        // The id is URL-encoded as UTF-8, so an id containing slashes or spaces stays a single
        // path segment.
        session.callWithAuth { api.executeRequest("cabinet/subscription/devices/" + java.net.URLEncoder.encode(deviceId, "UTF-8"), true, { it.delete() }) }
        api.clearAccountCache()
        // The refresh is launched rather than awaited, so the return value does not depend on it
        // finishing.
        scope.launch { subscriptionCache.refreshSubscription() }
        val remote = session.callWithAuth { api.getDevices() }
        // Example: with limit 3 and three other devices the result is false; with two devices, or
        // with limit 0, it is true.
        return remote.devices.any { (it as DeviceItem).hwid == currentDevice.deviceKey } || remote.deviceLimit <= 0 || remote.devices.size < remote.deviceLimit
    }

    /** POSTs [fields] as JSON to the cabinet [path]. */
    private suspend fun post(path: String, fields: Map<String, Any?>): String = session.callWithAuth {
        // The fields become a JSON body through buildJsonBody, and the response is cast to String.
        api.executeRequest(path, true, { it.post(api.buildJsonBody(fields).toRequestBody(ApiClient.JSON_MEDIA_TYPE)) }) as String
    }

    /**
     * Because of the SupervisorJob, one failing launched refresh does not cancel the scope or the
     * other jobs running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val executor = SuspendExecutor(scope)

    /**
     * Unlike the refreshes launched elsewhere, this one suspends the caller until the refresh
     * completes.
     */
    suspend fun refresh() { subscriptionCache.refreshSubscription() }

    // Returns (message after a seat was taken over, confirmation request for another client's seat).
    suspend fun buildReplaceMessage(sub: SubscriptionStatusResponse, devices: DevicesResponse?): Pair<String?, ReplaceConfirm?> {
        val empty = Pair<String?, ReplaceConfirm?>(null, null)
        val subscription = sub.subscription
        // With no subscription, a trial, or no subscription URL, there is no paid seat to hand
        // over, so both results are null.
        if (subscription == null || subscription.isTrial || subscription.subscriptionUrl == null) {
            return empty
        }
        // A stored hwid equal to this phone's own key is dropped, so only a foreign hwid leads to
        // a replacement.
        val storedHwid = prefs.getString("panel_hwid", null)
            ?.takeIf { it != currentDevice.deviceKey }
        if (storedHwid == null) {
            // Without a stored hwid, the replacement is attempted only when the device list was
            // loaded and this phone is missing from it; a null list gives the empty result.
            val registered = devices?.devices?.any { (it as DeviceItem).hwid == currentDevice.deviceKey } ?: return empty
            if (registered) return empty
        }
        // The replace call is bounded by 3000 ms, and runCatching turns its failure into a Result
        // that is inspected below.
        val result = withTimeoutOrNull(3000L) {
            runCatching {
                session.callWithAuth { api.replaceLocalDevice(Build.MODEL ?: "", currentDevice.osVersion, currentDevice.deviceKey, storedHwid ?: "") }
            }
        } ?: return empty
        result.onFailure { Log2.warn("Devices", "замена места другого клиента не удалась", it) }
        // A 404 with detail "Device not found" means the server no longer knows the stored hwid.
        val notRegistered = (result.exceptionOrNull() as? HttpStatusException)
            ?.let { it.statusCode == 404 && it.detail == "Device not found" } == true
        // The stored hwid is removed after success or that 404 so it is not tried again; other
        // failures keep it for a later attempt.
        if (storedHwid != null && (result.isSuccess || notRegistered)) {
            prefs.edit().remove("panel_hwid").apply()
        }
        val replace = result.getOrNull() ?: return empty
        val confirm = replace.confirm
        if (confirm != null) {
            // Hwids the user declined before, stored under replace_declined_hwids, never prompt
            // again.
            val declined = prefs.getStringSet("replace_declined_hwids", null) ?: emptySet()
            if (confirm.hwid in declined) return empty
            Log2.info("Devices", "замена ${confirm.client} требует подтверждения")
            // The label joins the model, skipping blank or "Unknown", with the last-seen text; a
            // model of "Pixel 7" and no parsable time gives "<client> (Pixel 7)", and neither
            // gives the bare client name.
            val detail = listOfNotNull(confirm.model?.takeIf { it.isNotBlank() && it != "Unknown" }, formatNetworkTime(confirm.updatedAt))
                .joinToString(", ").takeIf { it.isNotEmpty() }
            val clientLabel = detail?.let { "${confirm.client} ($it)" } ?: confirm.client
            return Pair(null, ReplaceConfirm(confirm.hwid, "На этом телефоне уже есть $clientLabel. Это ваш? Заменим его приложением, чтобы не занимать второе место."))
        }
        val replaced = replace.replaced
        if (replaced != null) {
            Log2.info("Devices", "место ${replaced.client} (${replaced.model}) передано приложению")
            // A message is shown only when no hwid was stored, that is when this unregistered
            // phone took the seat; a replacement of a stored hwid is silent.
            val message = if (storedHwid == null) {
                "Место ${replaced.client} на этом телефоне передано приложению"
            } else null
            return Pair(message, null)
        }
        return empty
    }

    private fun formatDevicesCount(snapshot: Snapshot): String? {
        val devices = snapshot.devices ?: return null
        // The device response's limit is used when positive, else the subscription's; for example,
        // total 2 and limit 5 give "2 из 5", and no limit gives null.
        val limit = devices.deviceLimit.takeIf { it > 0 }
            ?: snapshot.subscription.subscription?.deviceLimit
            ?: return null
        return "${devices.total} из $limit"
    }

    private fun formatNetworkTime(iso: String?): String? {
        // Null or unparsable input yields null instead of throwing.
        val time = runCatching { OffsetDateTime.parse(iso) }.getOrNull() ?: return null
        val date = time.atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru")))
        return "был в сети $date"
    }

    /**
     * For example, "Pixel 7a " becomes "pixel7a", so case and spacing differences do not prevent a
     * model match.
     */
    private fun normalizeModel(value: String?): String = value.orEmpty().filterNot { it.isWhitespace() }.lowercase()

    private fun promoEndMillis(offer: PromoOfferDto): Long? =
        offer.expiresAt?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }

    /**
     * Fallback order: the user's local name, then the model unless it is "Unknown", then the
     * platform, then a fixed label.
     */
    private fun deviceDisplayName(device: DeviceItem): String =
        device.localName
            ?: device.deviceModel?.takeIf { it != "Unknown" }
            ?: device.platform
            ?: "Устройство"

    suspend fun startTrial() {
        // Attestation swallows its own failures, so the trial request is sent whether or not it
        // succeeds.
        attestDevice()
        try {
            post("cabinet/subscription/trial", mapOf("hwid" to currentDevice.deviceKey))
        } catch (e: HttpStatusException) {
            val detail = e.detail
            // A 403 with this detail asks for confirmation, a 400 with a known detail means the
            // trial was used, and any other error is rethrown unchanged.
            if (e.statusCode == 403 && detail == "trial_confirmation_required") {
                throw TrialConfirmationRequired("trial_confirmation_required")
            }
            if (e.statusCode == 400 && detail in trialErrorCodes) {
                throw TrialAlreadyUsed("На этом телефоне пробный период уже использовался — оформите подписку")
            }
            throw e
        }
        // The refresh is launched only after the trial POST succeeded.
        scope.launch { subscriptionCache.refreshSubscription() }
    }

    suspend fun canAddDevice(client: String): Boolean {
        val sub = session.callWithAuth { api.getSubscriptionStatus() }
        // Trials are rejected with IllegalStateException before anything is posted.
        if (sub.subscription?.isTrial == true) error("на пробном периоде недоступно")
        post("cabinet/subscription/devices", mapOf("hwid" to currentDevice.deviceKey, "platform" to currentDevice.platform, "device_model" to currentDevice.deviceModel, "client" to client))
        api.clearAccountCache()
        // panel_hwid is dropped because the phone is now registered under its own key.
        prefs.edit().remove("panel_hwid").apply()
        subscriptionCache.refreshSubscription()
        // When the list cannot be fetched after a successful registration, the phone is assumed to
        // fit.
        val remote = runCatching { session.callWithAuth { api.getDevices() } }.getOrNull() ?: return true
        val ours = remote.devices.any { (it as DeviceItem).hwid == currentDevice.deviceKey }
        return ours || remote.deviceLimit <= 0 || remote.devices.size < remote.deviceLimit
    }

    suspend fun confirmDeviceLogin(clientName: String, code: String) {
        try {
            post("cabinet/app/v1/auth/pair/approve", mapOf("token" to clientName, "code" to code))
        } catch (e: HttpStatusException) {
            // A 409 with detail text becomes an IOException carrying the server's message; other
            // errors pass through.
            if (e.statusCode == 409 && !e.detail.isNullOrBlank()) throw IOException(e.detail)
            throw e
        }
        Log2.info("Devices", "вход нового устройства подтверждён")
    }

    suspend fun attestDevice() {
        // Once a successful attestation is recorded, the method returns without contacting the
        // server; failures leave the flag unset so the next call tries again.
        if (prefs.getBoolean("device_attested", false)) return
        runCatching {
            val challenge = session.callWithAuth { api.getAttestChallenge() }
            val bytes = Base64.decode(challenge, Base64.DEFAULT)
            // Key generation runs on the Default dispatcher; a null chain returns from
            // attestDevice without sending anything.
            val chain = withContext(Dispatchers.Default) { DeviceKeyAttestManager.generate(bytes) } ?: return
            val result = session.callWithAuth { api.attestDevice(chain) }
            Log.i("CrazyAttest", "attested=${result.attested} reason=${result.reason}")
            if (result.attested) prefs.edit().putBoolean("device_attested", true).apply()
        }.onFailure { Log2.warn("CrazyAttest", "аттестация не удалась", it) }
    }

    override fun buildHomeState(snapshot: Snapshot): HomeData {
        // Owner management comes from either the snapshot or the auth state; it hides the device
        // count, every button and the app-auth flag.
        val ownerManaged = snapshot.limited || session.getAuthState().value?.limited == true

        val sub = snapshot.subscription
        val trial = snapshot.trial
        val nowMillis = System.currentTimeMillis()
        // The first offer that is active, unclaimed, has a positive discount and has not ended is
        // used; a missing or unparsable end time counts as never ending.
        val offer = (snapshot.offers as List<PromoOfferDto>).firstOrNull { offer ->
            offer.isActive && !offer.isClaimed && (offer.discountPercent ?: 0) > 0 &&
                (promoEndMillis(offer) ?: Long.MAX_VALUE) > nowMillis
        }
        promoOffer = offer
        val devicesLabel = formatDevicesCount(snapshot)
        val subscription = sub.subscription?.let { details ->
            val trialNow = details.isTrial
            val expired = details.isExpired
            // Expiry is checked first, so an expired trial is shown as expired.
            val (status, kind) = when {
                expired -> "Истекла" to SubscriptionKind.Expired
                trialNow -> "Пробный период" to SubscriptionKind.Trial
                else -> "Активна" to SubscriptionKind.Active
            }
            SubscriptionSummary(
                status,
                runCatching { OffsetDateTime.parse(details.endDate) }.getOrNull()
                    ?.let { "до " + it.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("ru"))) }
                    ?: "",
                if (ownerManaged || trialNow || expired) null else devicesLabel ?: "до ${details.deviceLimit}",
                kind,
            )
        }
        // Each entry answers whether a button with that visibleIf key is shown; a key missing from
        // the table hides the button.
        val availabilityRules = mapOf(
            "always" to { _: HomeButtonDto -> true },
            "has_subscription" to { _: HomeButtonDto -> sub.hasSubscription },
            "no_subscription" to { _: HomeButtonDto -> !sub.hasSubscription },
            "has_paid_subscription" to { _: HomeButtonDto -> val current = sub.subscription; current != null && !current.isTrial && !current.isExpired },
            "trial_available" to { _: HomeButtonDto -> trial?.isAvailable == true },
            "offer_available" to { _: HomeButtonDto -> offer != null },
            "renew_needed" to { _: HomeButtonDto ->
                val s = sub.subscription
                // Renewal is needed for any trial or expired subscription; otherwise it is needed
                // when daysLeft is at most home.renewDays and SBP autopay is off.
                when {
                    s == null -> false
                    s.isTrial || s.isExpired -> true
                    else -> s.daysLeft <= snapshot.home.renewDays && !snapshot.sbpAutopay
                }
            },
        )
        val visibleButtons = (snapshot.home.buttons as List<HomeButtonDto>)
            .filter { button -> availabilityRules[button.visibleIf]?.invoke(button) == true }
        val subtitleRules = mapOf(
            "trial_available" to { _: HomeButtonDto -> trial?.let { "${it.durationDays} дней бесплатно" } },
            "renew_needed" to { _: HomeButtonDto ->
                val current = sub.subscription?.takeIf { !it.isTrial && !it.isExpired }
                val days = current?.daysLeft
                // Only an active paid subscription gets a countdown; zero or fewer days shows
                // "Истекает сегодня".
                when {
                    days == null -> null
                    days <= 0 -> "Истекает сегодня"
                    else -> {
                        // Russian plural form of "day"
                        val lastTwo = days % 100
                        var unit = "дней"
                        // Examples: 1 and 21 take "день"; 2, 3, 4 and 22 take "дня"; 5, 11 to 14,
                        // and 111 take "дней".
                        if (lastTwo !in 11..14) {
                            val last = days % 10
                            if (last == 1) {
                                unit = "день"
                            } else if (last in 2..4) {
                                unit = "дня"
                            }
                        }
                        "${if (days % 10 == 1 && lastTwo != 11) "Остался" else "Осталось"} $days $unit"
                    }
                }
            },
            "offer_available" to { _: HomeButtonDto ->
                offer?.discountPercent?.let { "−$it% на покупку и продление" }
            },
        )
        // The predicate ignores the button, so an owner-managed account gets no buttons and any
        // other account keeps all visible ones.
        val buttons = visibleButtons
            .filterNot { ownerManaged }
            .map { button ->
                val rule = subtitleRules[button.visibleIf]
                // A subtitle rule replaces the DTO subtitle even when it returns null; the
                // add-device action shows the device count when known.
                val subtitleOverride = if (rule != null) rule(button) else if (button.action == "galberix://section/add_device") formatDevicesCount(snapshot) ?: button.subtitle else button.subtitle
                // Unrecognized style strings fall back to Primary.
                HomeButton(button.id, when (button.style) { "secondary" -> ButtonStyle.Secondary; "trial" -> ButtonStyle.Trial; "promo" -> ButtonStyle.Promo; else -> ButtonStyle.Primary }, button.title, subtitleOverride, button.action)
            }

        return HomeData(
            subscription,
            buttons,
            snapshot.config.serverOrder,
            when (snapshot.config.features.aiChatAccess) {
                "all" -> true
                "admins" -> snapshot.isAdmin
                else -> false
            },
            !ownerManaged && session.getAuthState().value?.authType == "app",
            null, null,
            ownerManaged,
            offer?.let { promoEndMillis(it) },
            null,
        )
    }

    /**
     * Returns null when there is no subscription URL, the device list cannot be fetched, or the
     * phone fits the limit; otherwise it lists every registered device.
     */
    suspend fun buildDeviceLimitState(sub: SubscriptionStatusResponse): DeviceLimitState? {
        val subscription = sub.subscription
        if (subscription?.subscriptionUrl == null) return null
        val devices = runCatching {
            session.callWithAuth { api.getDevices() }
        }.getOrNull() ?: return null
        val registered = devices.devices.any { (it as DeviceItem).hwid == currentDevice.deviceKey }
        val limit = devices.deviceLimit
        if (registered || limit <= 0 || devices.devices.size < limit) return null
        // The subscription is cleared as a side effect before the state is returned, even if the
        // caller ignores the result.
        subscriptionCache.clearSubscriptionOnVpnLost("Этот телефон отключён от подписки — все места заняты")
        return DeviceLimitState(
            limit,
            ArrayList(devices.devices.map { device ->
                device as DeviceItem
                LimitDevice(
                    device.hwid,
                    deviceDisplayName(device),
                    listOfNotNull(device.platform, device.deviceModel.takeIf { device.localName != null }).joinToString(" · "),
                    (subscription?.isTrial != true) && isSameDevice(device),
                )
            }),
        )
    }

    suspend fun loadPromoOffer(): Int? {
        // Null until buildHomeState has stored a qualifying offer.
        val offer = promoOffer ?: return null
        session.callWithAuth { app.fonts.PromoActionsJob(2, this, offer).invoke() }
        return offer.discountPercent
    }

    // Another client's entry on this same phone: different hwid, but the same Android model.
    private fun isSameDevice(device: DeviceItem): Boolean {
        val model = normalizeModel(device.deviceModel)
        // Entries whose client contains this marker, in any case, are never treated as the same
        // phone.
        if (device.client.orEmpty().contains("GalbeRix", ignoreCase = true)) return false
        // Example: a different hwid, platform "Android 14" and model "SM G991B" match when
        // Build.MODEL or the current device model normalizes to "smg991b".
        return device.hwid != currentDevice.deviceKey &&
            (device.platform.orEmpty().startsWith("android", ignoreCase = true) &&
                model.isNotBlank() &&
                model != "unknown" &&
                setOf(normalizeModel(Build.MODEL), normalizeModel(currentDevice.deviceModel)).contains(model))
    }

    suspend fun notifyOtherClientUsed(clientName: String) {
        // The Boolean from canAddDevice is discarded; on a trial it throws, and the caller handles
        // the error.
        canAddDevice(clientName)
        Log2.info("Devices", "место другого клиента на этом телефоне передано приложению")
    }

    override fun startBackgroundJob(clientName: String) {
        scope.launch {
            runCatching { notifyOtherClientUsed(clientName) }
                .onFailure {
                    // Cancellation is rethrown so the launched job ends as cancelled; other
                    // failures are only logged.
                    if (it is CancellationException) throw it
                    Log2.warn("Devices", "передача места другого клиента не удалась", it)
                }
        }
    }

    suspend fun revokeCodeLogin(accountId: Int) {
        post("cabinet/app/v1/devices/paired/$accountId/revoke", emptyMap())
        Log2.info("Devices", "вход по коду отозван")
    }

    suspend fun getSubscriptionLink(): String {
        val sub = session.callWithAuth { api.getSubscriptionStatus() }
        return sub.subscription?.subscriptionUrl ?: error("нет ссылки подписки")
    }

    suspend fun checkAccess(showLimit: Boolean) {
        val access = runCatching {
            session.callWithAuth { api.getAccess() }
        }.getOrElse {
            // A failed access check is logged and leaves the subscription untouched; cancellation
            // still propagates.
            if (it is CancellationException) throw it
            Log2.warn("Access", "проверка доступа не удалась", it)
            return
        }
        if (!access.active) {
            // Each known reason gets its own message; any other reason gets a generic one.
            subscriptionCache.clearSubscriptionOnVpnLost(when (access.reason) {
                "trial_disabled" -> "На этом телефоне пробный период уже использовался — оформите подписку"
                "expired" -> "Подписка закончилась — продлите её в приложении"
                "no_subscription" -> "Нет активной подписки"
                else -> "Подписка неактивна — подробности в приложении"
            })
            return
        }
        // Expiry scheduling and the limit check fail quietly; the limit state is discarded here,
        // but buildDeviceLimitState already clears the subscription when the phone is over the
        // limit.
        runCatching {
            val sub = session.callWithAuth { api.getSubscriptionStatus() }
            sub.subscription?.let { details -> subscriptionCache.scheduleExpiryWork(details.endDate, details.isTrial) }
            if (showLimit && session.getAuthState().value?.limited != true) buildDeviceLimitState(sub)
        }.onFailure { Log2.warn("Devices", "проверка подписки не удалась", it) }
    }

    suspend fun fetchPairedDeviceName(payload: String, code: String): String {
        val info = session.callWithAuth { api.inspectPairing(payload, code) }
        // Absent parts are skipped, and when nothing remains the fixed "Новое устройство" label is
        // used.
        val parts = listOfNotNull(info.deviceModel, PlatformNames.label(info.platform))
        return parts.joinToString(" · ").ifBlank { "Новое устройство" }
    }

    suspend fun getSbpExpiryNotice(thresholdDays: Int): String? {
        if (session.getAuthState().value?.limited == true) return null
        val sub = session.callWithAuth { api.getSubscriptionStatus() }
        val details = sub.subscription ?: return null
        subscriptionCache.scheduleExpiryWork(details.endDate, details.isTrial)
        // Trials and expired subscriptions get no notice, and neither does an end date that cannot
        // be parsed.
        if (details.isTrial || details.isExpired) return null
        val endsAt = runCatching { OffsetDateTime.parse(details.endDate) }.getOrNull() ?: return null
        val left = Duration.between(OffsetDateTime.now(), endsAt)
        // The window is thresholdDays plus 12 hours: with a threshold of 3, 3 days 11 hours left
        // gives a notice and 3 days 13 hours does not.
        if (left.isNegative || left > Duration.ofDays(thresholdDays.toLong()).plusHours(12)) return null
        val status = runCatching {
            // If the autopay lookup fails, autopay is treated as inactive and the notice is still
            // produced.
            session.callWithAuth { api.getRecurrentAutopay(details.id) }
        }.getOrNull()
        if (status?.status == "ACTIVE") return null
        val formatter = DateTimeFormatter.ofPattern("d MMMM", Locale.forLanguageTag("ru"))
        val localEnd = endsAt.atZoneSameInstant(ZoneId.systemDefault())
        val whenText = localEnd.format(formatter)
        // When the end falls on tomorrow's local date, the date gets the "завтра" prefix.
        val prefix = if (localEnd.toLocalDate() == LocalDate.now(ZoneId.systemDefault()).plusDays(1)) "завтра, $whenText" else whenText
        return "Подписка закончится $prefix. Продлите её, чтобы VPN продолжил работать."
    }
}
