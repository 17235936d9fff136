// Stand-in for the minifier's name of androidx.compose.ui.text.intl.Locale (new a_2(tag) = Locale(tag)): holds the real locale.
package G0

import androidx.compose.ui.text.intl.Locale

class a_2(@JvmField val l: Locale) {
    constructor(languageTag: String) : this(Locale(languageTag))
}
