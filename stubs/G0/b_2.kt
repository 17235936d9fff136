// Stand-in for the minifier's name of androidx.compose.ui.text.intl.LocaleList (new b_2(locales) = LocaleList(locales), j = Empty): holds the real list.
package G0

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

class b_2(@JvmField val l: LocaleList) {
    constructor(locales: List<*>) : this(LocaleList(locales.map { if (it is a_2) it.l else it as Locale }))

    companion object {
        @JvmField val j = b_2(LocaleList.Empty)
    }
}
