// Stand-in for the minifier's name of androidx.compose.ui.text.font.Font: holds the real font (made by the font-by-resource helper).
package E0

import androidx.compose.ui.text.font.Font

class F_2(@JvmField val f: Font)
