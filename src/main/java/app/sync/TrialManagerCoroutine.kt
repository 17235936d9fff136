/*
 * Reloads the current subscription by delegating to refreshSubscription on the manager.
 */
package app.sync

private suspend fun SubscriptionManager2.loadCurrent() {
    refreshSubscription()
}
