package app.loader

import app.fonts.FontItem

/** Loads the typeface of one font; null when the font can't be had. */
interface FontLoader {
    /** Key under which the cache keeps this loader's results apart from another's. */
    val cacheKey: Any?
        get() = null

    suspend fun load(font: FontItem): Any?
}
