// Stand-in for the minifier's name of androidx.compose.ui.layout.MeasurePolicy: wraps the real one (and answers for the invented names of BoxMeasurePolicy).
package o0

import androidx.compose.ui.layout.MeasurePolicy

data class G_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p, measure.BoxMeasurePolicy, app.measure.BoxMeasurePolicy
