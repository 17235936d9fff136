// Stand-in for the readable alias of androidx.compose.ui.unit.TextUnitKt (sp / em, as packed longs).
package app.vpn.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.em
}
