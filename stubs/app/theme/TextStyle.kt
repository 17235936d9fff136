// Stand-in for the readable alias of androidx.compose.ui.text.TextStyle: the base of the minifier's H_2 (which holds the real style); copy = H_2.a.
package app.theme

abstract class TextStyle(@JvmField val s: androidx.compose.ui.text.TextStyle) {
    companion object {
        @JvmStatic fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long,
            localeList: Any?, lineHeight: Long, unused8: Any?, unused9: Any?, hyphens: Int, mask: Int,
        ): H_2 = H_2.a(style, color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, localeList, lineHeight, unused8, unused9, hyphens, mask)
    }
}
