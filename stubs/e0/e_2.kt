// Stand-in for the minifier's name of androidx.compose.ui.graphics.vector.ImageVector.Builder (constructor and addPath with the $default masks; b = build).
package e0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(@JvmField val builder: ImageVector.Builder) {
    constructor(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ) : this(
        ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
            if (mask and 128 != 0) false else autoMirror,
        )
    )

    fun b(): f_2 = f_2(builder.build())

    companion object {
        // addPath(pathData, ..., fill (bit 3), ..., stroke (bit 5), ..., strokeLineWidth (bit 7), strokeLineCap (bit 8), strokeLineJoin (bit 9)).
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(
            builder: e_2, pathData: List<*>, fill: Any?, stroke: Any?, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, mask: Int,
        ): e_2 {
            builder.builder.addPath(
                pathData = pathData as List<PathNode>,
                fill = if (mask and 8 != 0) null else Y.S_2.brush(fill),
                stroke = if (mask and 32 != 0) null else Y.S_2.brush(stroke),
                strokeLineWidth = if (mask and 128 != 0) DefaultStrokeLineWidth else strokeLineWidth,
                strokeLineCap = if (mask and 256 != 0) DefaultStrokeLineCap else when (strokeLineCap) {
                    // Values other than 1 and 2 fall back to Butt here, and the join below falls
                    // back to Miter.
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
                strokeLineJoin = if (mask and 512 != 0) DefaultStrokeLineJoin else when (strokeLineJoin) {
                    1 -> StrokeJoin.Round
                    2 -> StrokeJoin.Bevel
                    else -> StrokeJoin.Miter
                },
            )
            return builder
        }

        // Only 3 (SrcOver) and 5 (SrcIn) are told apart; any other value gives SrcIn, unlike
        // Compose, where BlendMode keeps whatever int it holds.
        private fun blendMode(value: Int): BlendMode = when (value) {
            3 -> BlendMode.SrcOver
            5 -> BlendMode.SrcIn
            else -> BlendMode.SrcIn
        }
    }
}
