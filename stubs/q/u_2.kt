// Stand-in for the minifier's name of ColumnMeasurePolicy (a MeasurePolicy): wraps the real one (and answers for the invented names of the type).
package q

import androidx.compose.ui.layout.MeasurePolicy

data class u_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p,
    layout.ColumnMeasurePolicy, layouts.ColumnMeasurePolicy, app.layout.ColumnMeasurePolicy, app.ui.layout.ColumnMeasurePolicy
