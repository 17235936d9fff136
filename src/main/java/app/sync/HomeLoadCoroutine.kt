package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.log.Log2 as FileLogger
import okhttp3.HttpUrl.Companion.toHttpUrl
import space.galberix.android.ApiHomeRepository.Snapshot
import app.home.HomeData

class HomeLoadCoroutine(private val owner: HomeRepository) {

    suspend operator fun invoke(scope: CoroutineScope): HomeData {
        // Only a present session flagged as limited counts as limited, so with no session this is
        // false.
        val limit = owner.auth.session.value?.limited == true

        // Start all requests in parallel
        val configDeferred      = scope.async { owner.api.getAppConfig() }
        val homeDeferred        = scope.async { owner.api.getHome() }
        val subStatusDeferred   = scope.async { owner.api.getSubscriptionStatus() }
        val trialDeferred       = scope.async { owner.api.getTrial(limit) }
        val promoDeferred       = scope.async { owner.api.getPromoOffers(limit) }
        val adminDeferred       = scope.async { owner.api.isAdmin(limit) }
        val devicesDeferred     = scope.async { owner.api.getDevices(limit) }

        // Collect home first (needed for renew logic)
        val home = homeDeferred.await()

        // Subscription + SBP autopay check
        val subStatus = subStatusDeferred.await()
        // Only a paid, unexpired subscription within renewDays of its end is checked, e.g. 3 days
        // left with renewDays 5; limited accounts never are.
        val activeSubscription = subStatus.subscription?.takeIf { sub ->
            !limit && !sub.isTrial && !sub.isExpired && sub.daysLeft <= home.renewDays
        }
        val sbpAutopayActive = activeSubscription?.let { sub ->
            val autopayResult = runCatching { owner.auth.callWithAuth { owner.api.getSbpAutopay(sub) } }
                .map { it.status == "ACTIVE" }
            autopayResult.exceptionOrNull()?.let { error ->
                FileLogger.warn("Home", "статус СБП-автоплатежа не получен", error)
            }
            // On failure fall back to the value cached for the same user
            autopayResult.getOrElse {
                runCatching {
                    owner.prefs.getString("home_snapshot", null)?.let { stored ->
                        val cached = owner.json.decodeFromString(Snapshot.serializer(), stored)
                        val session = owner.auth.session.value
                        cached.takeIf { session != null && it.userId == session.userId }?.sbpAutopayActive
                    }
                }.getOrNull() ?: false
            }
        } ?: false

        // Apply app config mirrors
        val currentSession = owner.auth.session.value
        // Without a session the snapshot is stored under user 0.
        val userId = currentSession?.userId ?: 0
        val appConfig = configDeferred.await()
        // Unparseable or non-HTTPS entries are dropped.
        val newMirrors = appConfig.mirrors.mapNotNull { raw ->
            runCatching { raw.toHttpUrl() }
                .getOrNull()?.takeIf { it.isHttps }
        }
        // New mirrors are only ever added; known ones keep their order and duplicates are removed.
        owner.api.mirrors = (owner.api.mirrors + newMirrors).distinct()

        // Remaining fan-in
        val trial    = trialDeferred.await()
        val promo    = promoDeferred.await()
        val isAdmin  = adminDeferred.await()
        val devices  = devicesDeferred.await()

        val snapshot = Snapshot(
            userId                   = userId,
            appConfig                = appConfig,
            home                     = home,
            subscriptionStatus       = subStatus,
            trialInfo                = trial,
            promoOffers              = promo,
            isAdmin                  = isAdmin,
            devices                  = devices,
            sbpAutopayActive         = sbpAutopayActive,
            accountLimited           = limit,
        )
        // The snapshot is stored here and read back by the autopay fallback on a later failed
        // load.
        owner.prefs.edit().putString("home_snapshot", owner.json.encodeToString(Snapshot.serializer(), snapshot)).apply()

        // Build replace-confirm message
        val replaceInfo = if (limit) Pair(null, null) else owner.buildReplaceMessage(subStatus, devices)

        // Keep the stored subscription URL in sync
        snapshot.subscriptionStatus.subscription?.subscriptionUrl?.let { url ->
            val sync = owner.subscriptionSync
            val syncPrefs = sync.prefs
            if (syncPrefs.getString("subscription_url", null) != url) {
                syncPrefs.edit().putString("subscription_url", url).apply()
            }
            // The pending URL is completed only once a subscription body is already stored.
            if (syncPrefs.getString("subscription_body", null) != null) {
                sync.pendingUrl?.complete(url)
            }
            sync.scope.launch { sync.refresh() }
        }
        // With no subscription, the revocation notice goes out before the synced data is cleared.
        if (snapshot.subscriptionStatus.subscription == null) {
            owner.subscriptionSync.notifyRevoked("У аккаунта больше нет подписки")
            owner.subscriptionSync.clear()
        }
        snapshot.subscriptionStatus.subscription?.let { sub ->
            owner.subscriptionSync.updateStatus(sub.expiresAt, sub.isTrial)
            if (sub.isExpired) {
                // An expired subscription forces an auth refresh.
                owner.refreshAuth(true)
            }
        }

        val state = owner.buildHomeState(snapshot)
        val paymentInfo = if (limit) null else owner.loadPaymentInfo(snapshot.subscriptionStatus)
        return state.copy(
            error = null,
            isLoading = false,
            isRefreshing = false,
            paymentInfo = paymentInfo,
            replaceDeviceMessage = replaceInfo.first,
            confirmDeviceReplace = replaceInfo.second,
        )
    }
}
