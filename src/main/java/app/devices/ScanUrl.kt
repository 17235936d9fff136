package app.devices

/** A scan that read a link, handed on as url. */
data class ScanUrl(val url: String)
