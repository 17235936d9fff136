/*
 * LambdaDispatch packs many one-argument callbacks into a single class. The constructor's kind
 * picks the body in invoke, and target holds the value that body works on. Each branch casts
 * target and the argument to the types it expects, so a callback built with the wrong pair fails
 * with a ClassCastException when it is called. Some branches fill a JSON builder or a request
 * builder, some return a new list, map or settings value, and others act on an Android or VPN
 * object and return Unit. l is a second entry point that goes straight to invoke.
 */
package app.actions

import kotlinx.serialization.descriptors.SerialDescriptor as e_2
import kotlinx.serialization.KSerializer as L_2
import kotlinx.serialization.descriptors.SerialDescriptor as O_2
import X4.r_2
import Y.M_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.system.OsConstants
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import app.sync.UserAgentInfo
import app.autostart.NotificationsRow
import app.device.ui.DeviceViewModel
import app.log.Log2
import app.sync.ProfileResponse as FetchResult
import app.sync.copy
import app.sync.AppRepository as LocalProxy
import app.sync.SubscriptionHosts
import app.sync.SubscriptionManager
import app.vpn.BalancerInfo
import app.vpn.LinkProfile
import app.vpn.Usage
import app.vpn.VpnSettings
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import l.H_2
import l.d_2
import okhttp3.FormBody
import okhttp3.Request
import space.galberix.core.api.AppConfig
import space.galberix.core.vpn.XrayVpnService
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.jvm.internal.Ref

/** Several one-argument lambdas sharing one class: [kind] selects the body, [target] is the captured value. */
class LambdaDispatch(val kind: Int, val target: Any?) : (Any?) -> Any?, w4.c_2 {

    /**
     * Packs the manager and the fetch result into a Pair under kind 11, where that branch unpacks
     * them again.
     */
    constructor(manager: SubscriptionManager, fetch: FetchResult) : this(11, manager to fetch)

    /**
     * Lets the w4.c_2 interface reach the same dispatch as the function type.
     */
    override fun l(p1: Any?): Any? = invoke(p1)

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Counts labels from the end of the target list: with 3 items, index 0 gives
            // "pending-2" and index 2 gives "pending-0".
            0 -> {
                val index = p as Int
                "pending-" + ((target as List<*>).size - 1 - index)
            }
            // Starts the pairing poll only when no load job is running, so a repeated start does
            // not launch a second poller. Stop or dispose cancels whatever job is stored at that
            // moment.
            1 -> {
                val effectScope = p as LifecycleStartStopEffectScope
                val viewModel = target as DeviceViewModel
                val job = viewModel.loadJob
                if (job == null || !job.isActive) {
                    viewModel.loadJob?.cancel(null)
                    viewModel.loadJob = viewModel.viewModelScope.launch { app.device.ui.PairingPoller(viewModel) }
                }
                effectScope.onStopOrDispose { viewModel.loadJob?.cancel() }
            }
            // Kinds 2 and 4 are the same body for two imported aliases of SerialDescriptor, giving
            // "name: serialName" for one element.
            2 -> {
                val index = p as Int
                val descriptor = target as e_2
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            3 -> {
                target as L_2<*>
                Unit
            }
            4 -> {
                val index = p as Int
                val descriptor = target as O_2
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Hands the element to the encoder together with the last entry of encoder.a, which
            // must be a String or the cast fails.
            5 -> {
                val node = p as JsonElement
                val encoder = target as r_2
                encoder.J(node, encoder.a.last() as String)
                Unit
            }
            6 -> {
                (target as Ref.ObjectRef<JsonElement>).element = p as JsonElement
                Unit
            }
            // Prints the collection itself as a placeholder instead of recursing into its own
            // toString.
            7 -> if (p === target) "(this Collection)" else p.toString()
            // Guards key and value separately, so a map that contains itself prints "(this Map)"
            // instead of recursing.
            8 -> {
                val entry = p as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                (if (key === target) "(this Map)" else key.toString()) + "=" + (if (value !== target) value.toString() else "(this Map)")
            }
            // Returns a Boolean. Below API 29 the owner UID cannot be queried, so every connection
            // is allowed.
            9 -> {
                val socket = p as Socket
                val proxy = target as LocalProxy
                var allowed = true
                if (Build.VERSION.SDK_INT >= 29) {
                    // Reject connections owned by another app; unknown owners are accepted
                    val uid = runCatching {
                        proxy.connectivityManager.getConnectionOwnerUid(
                            OsConstants.IPPROTO_TCP,
                            socket.remoteSocketAddress as InetSocketAddress,
                            socket.localSocketAddress as InetSocketAddress
                        )
                    }.getOrNull()
                    if (uid != null && uid != -1 && uid != Process.myUid()) {
                        allowed = false
                    }
                }
                allowed
            }
            // Any failure here, such as no app that can open the URI, is swallowed by runCatching.
            // NEW_TASK is required because the context may not be an Activity.
            10 -> {
                val context = target as Context
                val username = p as String
                runCatching {
                    val uri = Uri.parse("https://t.me/" + username)
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                Unit
            }
            // Rebuilds the stored profile from a successful fetch. failedAt is set to 0 and
            // lastError to null, so a previous failure stops showing.
            11 -> {
                val profile = p as LinkProfile
                val (manager, fetch) = target as Pair<SubscriptionManager, FetchResult>
                val now = System.currentTimeMillis()
                // Traffic and title from the fetch win, and the stored values are used only when
                // the fetch lacks them.
                val traffic = fetch.subscriptionInfo ?: profile.usage
                val name = fetch.title ?: profile.title
                manager.applyProfileMetadata(
                    profile.copy(
                        title = name,
                        body = fetch.response.body,
                        updatedAt = now,
                        usage = traffic,
                        intervalHours = fetch.updateInterval,
                        failedAt = 0L,
                        lastError = null
                    ),
                    fetch
                )
            }
            // Writes only the first 40 counters in the map's iteration order, and each value is
            // narrowed to Int.
            12 -> {
                val builder = p as JsonObjectBuilder
                for ((key, value) in (target as app.sync.EventCounter).counts.entries.take(40)) {
                    builder.put(key, value.toInt())
                }
                Unit
            }
            // Uses an empty list when "queue" is missing or is not an array. For example, 5 queued
            // entries with a target list of size 2 leave the last 3. The result is a plain map
            // with only "queue" replaced.
            13 -> {
                val state = p as JsonObject
                val queue = state["queue"] as? JsonArray ?: emptyList()
                // Drop the entries that were already handed over
                state + ("queue" to JsonArray(queue.drop((target as List<*>).size)))
            }
            14 -> {
                val builder = p as JsonObjectBuilder
                for ((key, value) in (target as UserAgentInfo).flags) {
                    builder.put(key, value)
                }
                Unit
            }
            // Hosts are trimmed, lowercased, stripped of blanks and deduplicated. An empty result
            // is ignored, so a config with no hosts keeps the stored set. Preferences are written
            // only when the set changes, and apply() saves in the background.
            15 -> {
                val hostsStore = target as SubscriptionHosts
                val config = p as AppConfig
                val hosts = config.subscriptionHosts
                    .map { it.toString().trim().lowercase() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                if (hosts.isNotEmpty() && hosts != hostsStore.subscriptionHosts) {
                    hostsStore.subscriptionHosts = hosts
                    hostsStore.prefs.edit().putStringSet("our_subscription_hosts", hosts).apply()
                    Log2.info("CrazyLinks", "домены наших подписок от сервера: " + hosts.size)
                }
                Unit
            }
            // Finishes the pending broadcast result so the receiver's asynchronous work is marked
            // done.
            16 -> {
                (target as BroadcastReceiver.PendingResult).finish()
                Unit
            }
            // Adds fields in the LinkedHashMap's insertion order, then returns the same builder so
            // the caller can keep chaining.
            17 -> {
                val request = p as Request.Builder
                val form = FormBody.Builder()
                for ((name, value) in target as LinkedHashMap<String, String>) {
                    form.add(name, value)
                }
                request.method("POST", form.build())
                request
            }
            // Both values grow linearly with progress. For example, progress 0.5 passes 0.8 to c
            // and 1.0175 to j, and progress 0 passes 0.6 and 1.0.
            18 -> {
                val layer = p as M_2
                val progress = ((target as d_2).d() as Number).toFloat()
                layer.c(0.4f * progress + 0.6f)
                layer.j(progress * 0.035f + 1.0f)
                layer.l(layer.i)
                Unit
            }
            19 -> {
                val layer = p as M_2
                layer.i(((target as H_2).k.value as Number).toFloat())
                Unit
            }
            // Removes any profile with the same id, then appends the target, so it always ends up
            // last and appears once.
            20 -> {
                val profile = target as LinkProfile
                (p as List<LinkProfile>).filter { it.id != profile.id } + profile
            }
            // Keeps only the items the captured predicate rejects.
            21 -> {
                val predicate = target as (Any?) -> Boolean
                (p as List<*>).filterNot { predicate(it) }
            }
            22 -> {
                val builder = p as JsonObjectBuilder
                val info = target as BalancerInfo
                builder.put("strategy", info.strategy)
                builder.put("members", info.memberCount)
                builder.put("fallback", info.fallback)
                Unit
            }
            // A missing or non-numeric "mtu" or "tti" is left out rather than written as a string.
            23 -> {
                val builder = p as JsonObjectBuilder
                val options = target as Map<String, String>
                options["mtu"]?.toIntOrNull()?.let { builder.put("mtu", it) }
                options["tti"]?.toIntOrNull()?.let { builder.put("tti", it) }
                Unit
            }
            // Acts only on true. A probe is scheduled only while the core exists and failedProbes
            // is either 0 or at least 13.
            24 -> {
                if (p as Boolean) {
                    val service = target as XrayVpnService
                    if (service.core != null && (service.failedProbes == 0 || service.failedProbes >= 13)) {
                        service.scheduleProbe()
                    }
                }
                Unit
            }
            // Takes routeAll and the excluded and included app lists from target, and every other
            // field from the current settings.
            25 -> {
                val current = p as VpnSettings
                val source = target as VpnSettings
                VpnSettings.copy(current, false, source.routeAll, source.excludedApps, false, source.includedApps, 9)
            }
            else -> {
                (target as NotificationsRow).onPayments(p as Boolean)
                Unit
            }
        }
    }
}
