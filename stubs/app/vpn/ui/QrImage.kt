// Stand-in for foundation's Canvas(modifier, onDraw) under an invented name: draws with onDraw, handing it the DrawScope as the minifier's a0.d_2.
@file:JvmName("QrImage")

package app.vpn.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("draw")
fun qrImageCanvas(modifier: Modifier, onDraw: (Any) -> Any?) {
    Canvas(modifier) { onDraw(a0.d_2.of(this)) }
}
