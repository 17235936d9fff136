/*
 * Tracks which hosts count as subscription hosts by combining the fixed knownHosts with a set
 * loaded from preferences. Whenever the ApiClient delivers a new configuration, the set is
 * replaced and saved again.
 */
package app.sync

import android.content.SharedPreferences
import app.network.ApiClient

class SubscriptionHosts(
    val knownHosts: Set<String>,
    val prefs: SharedPreferences,
    val api: ApiClient,
) {
    /**
     * Volatile so that a replacement made by the listener is seen by readers on other threads.
     */
    @Volatile
    var subscriptionHosts: Set<String> =
        prefs.getStringSet("our_subscription_hosts", null).orEmpty().toSet()

    init {
        api.configListener = {
            subscriptionHosts = it.subscriptionHosts.map { h -> h.toString() }.toSet()
            prefs.edit().putStringSet("our_subscription_hosts", subscriptionHosts).apply()
        }
    }

    suspend fun isHostSubscribed(host: String): Boolean {
        if (host in knownHosts + subscriptionHosts) return true
        // Wait up to five seconds for fresh configuration, then check again
        I4.D_2.F(5_000L) { AppConfigLambda(this@SubscriptionHosts).invoke(this) }
        // A host missing from both sets after the wait returns false.
        return host in knownHosts + subscriptionHosts
    }
}
