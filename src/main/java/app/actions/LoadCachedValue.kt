/*
 * Reads a cached file by key through the support chat, decodes it on the IO dispatcher and
 * publishes the result to the produce-state scope. A missing file or any failure leaves the state
 * null, so it never holds a stale logo.
 */
package app.actions

import Y.g_2
import androidx.compose.runtime.ProduceStateScope
import app.sync.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCachedValue(repository: AppRepository, key: String, decodedLogoState: ProduceStateScope<g_2?>) {
    decodedLogoState.value = runCatching {
        repository.supportChat.loadCachedFile(key)?.let { bytes ->
            withContext(Dispatchers.IO) { decodeLogo(bytes) }
        }
    }.getOrNull()
}
