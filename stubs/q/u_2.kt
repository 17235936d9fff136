// Stand-in for the minifier's name of ColumnMeasurePolicy (a MeasurePolicy): wraps the real one.
package q

import androidx.compose.ui.layout.MeasurePolicy

data class u_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p
