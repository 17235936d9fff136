// Stand-in for the minifier's name of RowMeasurePolicy (a MeasurePolicy): wraps the real one.
package q

import androidx.compose.ui.layout.MeasurePolicy

data class c0_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p
