package app.vpn.ui

/** Display names of the cabinet's device platform codes. */
object PlatformNames {
    /** "android" gives "Android"; an unknown code is shown as it is, a blank one gives null. */
    fun label(platform: String?): String? = when (platform?.trim()?.lowercase()) {
        null, "" -> null
        "android" -> "Android"
        "android_tv", "androidtv" -> "Android TV"
        "ios" -> "iOS"
        "macos" -> "macOS"
        "windows" -> "Windows"
        "linux" -> "Linux"
        else -> platform
    }
}
