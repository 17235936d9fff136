package app.cache

import app.fonts.FontItem
import app.loader.FontLoader

/** Typefaces already loaded, keyed by font and loader; a failed load (null) is kept too, so it is not tried again. */
class FontCache {
    private data class Key(val font: FontItem, val loaderKey: Any?)

    private val results = HashMap<Key, Any?>()

    suspend fun runCached(font: FontItem, loader: FontLoader, block: suspend () -> Any?): Any? {
        val key = Key(font, loader.cacheKey)
        synchronized(results) {
            if (results.containsKey(key)) return results[key]
        }
        val loaded = block()
        synchronized(results) { results[key] = loaded }
        return loaded
    }
}
