/*
 * Loads the home screen data by starting every API request at once in the given scope, then
 * awaiting the results in the order the logic needs them: home before subscription status, and
 * config before the rest. Limited sessions skip the purchase-related requests and get null, empty
 * or false values instead. The combined results form a Snapshot, which is saved to prefs under
 * home_snapshot. A later load reads that entry back when it cannot fetch the autopay status. The
 * mirrors, stored subscription URL, subscription cache and expiry work are then updated, and the
 * home state is built and returned.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.log.Log2 as FileLogger
import okhttp3.HttpUrl.Companion.toHttpUrl
import space.galberix.android.ApiHomeRepository.Snapshot
import app.home.HomeData
import app.home.ReplaceConfirm

class HomeLoadCoroutine(private val owner: HomeRepository) {

    suspend operator fun invoke(scope: CoroutineScope): HomeData {
        // True only when an auth state exists and its limited flag is true; a null state counts as
        // unlimited.
        val limit = owner.session.getAuthState().value?.limited == true

        // Start all requests in parallel
        val configDeferred      = scope.async { owner.api.getAppConfig() }
        val homeDeferred        = scope.async { owner.api.getHome() }
        val subStatusDeferred   = scope.async { owner.api.getSubscriptionStatus() }
        // Limited (code-login) sessions see no purchase data, so those requests are skipped.
        val trialDeferred       = scope.async { if (limit) null else owner.api.getTrial() }
        val promoDeferred       = scope.async { if (limit) emptyList() else owner.api.getPromoOffers() }
        val adminDeferred       = scope.async { !limit && owner.api.isAdmin() }
        val devicesDeferred     = scope.async { if (limit) null else owner.api.getDevices() }

        // Collect home first (needed for renew logic)
        val home = homeDeferred.await()

        // Subscription + SBP autopay check
        val subStatus = subStatusDeferred.await()
        // Autopay is checked only near renewal: with renewDays 5, a paid subscription with
        // daysLeft 3 is checked, while daysLeft 10 gives null and sbpAutopayActive becomes false.
        val activeSubscription = subStatus.subscription?.takeIf { sub ->
            !limit && !sub.isTrial && !sub.isExpired && sub.daysLeft <= home.renewDays
        }
        val sbpAutopayActive = activeSubscription?.let { sub ->
            val autopayResult = runCatching { owner.session.callWithAuth { owner.api.getRecurrentAutopay(sub.id) } }
                .map { it.status == "ACTIVE" }
            autopayResult.exceptionOrNull()?.let { error ->
                FileLogger.warn("Home", "статус СБП-автоплатежа не получен", error)
            }
            // On failure fall back to the value cached for the same user
            autopayResult.getOrElse {
                // Reads the snapshot written by an earlier load; a missing entry, a decode error
                // or a different user all give false.
                runCatching {
                    owner.prefs.getString("home_snapshot", null)?.let { stored ->
                        val cached = owner.json.decodeFromString(Snapshot.serializer(), stored)
                        val session = owner.session.getAuthState().value
                        cached.takeIf { session != null && it.userId == session.userId }?.sbpAutopay
                    }
                }.getOrNull() ?: false
            }
        } ?: false

        // Apply app config mirrors
        val currentSession = owner.session.getAuthState().value
        // Falls back to 0 when there is no session; this id goes into the snapshot and is compared
        // when a later load falls back to it.
        val userId = currentSession?.userId ?: 0
        val appConfig = configDeferred.await()
        // Entries that are not strings, fail to parse or are not HTTPS are dropped.
        val newMirrors = appConfig.apiMirrors.mapNotNull { raw ->
            runCatching { (raw as String).toHttpUrl() }
                .getOrNull()?.takeIf { it.isHttps }
        }
        // Existing URLs keep their order and new ones are added after them without duplicates: [a]
        // plus [a, b] gives [a, b].
        owner.api.baseUrls = (owner.api.baseUrls + newMirrors).distinct()

        // Remaining fan-in
        val trial    = trialDeferred.await()
        val promo    = promoDeferred.await()
        val isAdmin  = adminDeferred.await()
        val devices  = devicesDeferred.await()

        val snapshot = Snapshot(userId, appConfig, home, subStatus, trial, promo, isAdmin, devices, sbpAutopayActive, limit)
        owner.prefs.edit().putString("home_snapshot", owner.json.encodeToString(Snapshot.serializer(), snapshot)).apply()

        // Build replace-confirm message
        val replaceInfo = if (limit) Pair<String?, ReplaceConfirm?>(null, null) else owner.buildReplaceMessage(subStatus, devices)

        // Keep the stored subscription URL in sync
        snapshot.subscription.subscription?.subscriptionUrl?.let { url ->
            val sync = owner.subscriptionCache
            val syncPrefs = owner.prefs
            // Written only when it differs from the stored value.
            if (syncPrefs.getString("subscription_url", null) != url) {
                syncPrefs.edit().putString("subscription_url", url).apply()
            }
            // The syncer is told about the URL only when a subscription body is already stored.
            if (syncPrefs.getString("subscription_body", null) != null) {
                sync.urlSyncer?.invoke(url)
            }
            // Launched without waiting, so invoke can return before the refresh finishes.
            scope.launch { sync.refreshSubscription() }
        }
        if (snapshot.subscription.subscription == null) {
            owner.subscriptionCache.clearSubscriptionOnVpnLost("У аккаунта больше нет подписки")
            owner.subscriptionCache.clearSubscription()
        }
        snapshot.subscription.subscription?.let { sub ->
            owner.subscriptionCache.scheduleExpiryWork(sub.endDate, sub.isTrial)
            // An expired subscription triggers a token refresh, and any failure of that refresh is
            // ignored.
            if (sub.isExpired) {
                runCatching { owner.session.refreshAccessToken(null) }
            }
        }

        val state = owner.buildHomeState(snapshot)
        // The SBP renewal notice is shown when no seat message is.
        val paymentInfo = if (limit) null else runCatching { owner.getSbpExpiryNotice(3) }.getOrNull()
        // Bits 2, 32 and 256 keep buttons, deviceLimit and offerExpiresAt of the built state.
        return HomeData.`copy$default`(state, null, false, false, null, replaceInfo.first ?: paymentInfo, replaceInfo.second, 2 or 32 or 256)
    }
}
