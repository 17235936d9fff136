package app.vpn.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The link as a QR matrix; width and height 0 give one cell per module. */
fun encodeQr(width: Int, height: Int, text: String): d4.b_2 = StringFactory.create(width, height, text)

/** Paints every set cell of the matrix as a dark square filling the draw area's width. */
fun DrawScope.drawQrMatrix(matrix: d4.b_2) {
    val cell = size.width / matrix.h
    for (y in 0 until matrix.i) {
        for (x in 0 until matrix.h) {
            if (matrix.a(x, y)) drawRect(Color(0xFF191919), Offset(x * cell, y * cell), Size(cell + 0.5f, cell + 0.5f))
        }
    }
}
