/*
 * Uploads the settings map to the store and discards any failure.
 */
package app.sync

class StoreUpdater(private val store: ScopedSessionRegistry, private val settings: HashMap<String, Any?>) {
    suspend fun update() {
        runCatching { store.store.upload(settings) }
    }
}
