// Stand-in for the minifier's name of androidx.compose.ui.text.LinkAnnotation.Url (new k_2(url, styles)): holds the real annotation.
package z0

import androidx.compose.ui.text.LinkAnnotation

class k_2(@JvmField val u: LinkAnnotation.Url) {
    constructor(url: String, styles: app.theme.F_2?) : this(LinkAnnotation.Url(url, styles?.s))
}
