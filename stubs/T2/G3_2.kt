// Stand-in for the minifier's name of androidx.compose.ui.unit.TextUnitKt (e = Int.sp, as its packed long).
package T2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object G3_2 {
    @JvmStatic @JvmName("e") fun e(value: Int): TextUnit = value.sp
}
