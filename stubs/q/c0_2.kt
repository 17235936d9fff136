// Stand-in for the minifier's name of RowMeasurePolicy (a MeasurePolicy): wraps the real one (and answers for the invented names of the type).
package q

import androidx.compose.ui.layout.MeasurePolicy

data class c0_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p, layout.RowMeasurePolicy, layouts.RowMeasurePolicy
