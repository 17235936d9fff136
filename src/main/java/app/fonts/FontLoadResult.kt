package app.fonts

/** The typeface an async load settled on, and whether it may be kept in the cache. */
data class FontLoadResult(val value: Any?, val cacheable: Boolean)
