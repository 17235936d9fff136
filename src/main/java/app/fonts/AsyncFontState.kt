/*
 * Resolves a font request by trying the candidate fonts in list order, publishing the first loaded
 * and synthesized font as Compose state, then reporting the outcome through onLoaded. loadAll
 * drives the loop and fetches through the cache. loadWithTimeout turns timeouts and load errors
 * into null, so the next candidate is tried.
 */
package app.fonts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.cache.FontCache
import app.loader.FontLoader
import app.text.FontSynthesizer
import app.text.LoadingStrategy
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

class AsyncFontState(
    val fonts: List<FontItem>,
    initialValue: Any?,
    val request: FontRequest,
    val cache: FontCache,
    val onLoaded: (FontLoadResult) -> Unit,
    val fontLoader: FontLoader,
) : State<Any?> {
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new value equals the
     * old one.
     */
    val _loaded: MutableState<Any?> = mutableStateOf(initialValue, neverEqualPolicy())
    var allResolvedOrError: Boolean = true

    override val value: Any?
        get() = _loaded.value

    suspend fun loadAll() {
        try {
            val count = fonts.size
            var i = 0
            while (i < count) {
                val font = fonts[i]
                // Only fonts with loading strategy 2 are fetched here
                if (LoadingStrategy.matches(font.loadingStrategy, 2)) {
                    // The label-0 job calls loadWithTimeout for this font; null means this
                    // candidate failed and the next one is tried.
                    val loaded = cache.runCached(font, fontLoader, PromoActionsJob(0, this, font)::invoke)
                    if (loaded != null) {
                        _loaded.value = FontSynthesizer.apply(request.synthesis, loaded, font, request.weight, request.style)
                        // Returning still runs the finally block, so the result is reported
                        // exactly once.
                        return
                    }
                    yield()
                }
                i = i + 1
            }
        } finally {
            // This is false when the loop ended through cancellation; if no font loaded, the
            // initial value is what gets reported.
            val stillActive = coroutineContext.isActive
            allResolvedOrError = false
            onLoaded(FontLoadResult(_loaded.value, stillActive))
        }
    }

    suspend fun loadWithTimeout(font: FontItem): Any? {
        return try {
            withTimeout(15000L, FontLoadTimeout(this, font)::invoke)
        } catch (e: CancellationException) {
            // A timeout yields null; cancellation of the caller is passed on
            if (!coroutineContext.isActive) {
                throw e
            }
            null
        } catch (e: Exception) {
            // Other errors go to the context's handler, if one is present, and the font counts as
            // failed.
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext,
                IllegalStateException("Unable to load font $font", e),
            )
            null
        }
    }
}
