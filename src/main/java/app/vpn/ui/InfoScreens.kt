package app.vpn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blink.CrazyColors
import app.blink.VpnTheme

/** The app's info block (the Java passes the composer and the changed int itself). */
object InfoScreens {
    /**
     * The app's logo (drawable ic_logo) over its name, in [modifier], as the pairing screen's header
     * draws them. Only its restart lambda (ResultDispatcher case 2) names it in this tree, so the
     * content is taken from that header.
     */
    @Composable
    @JvmStatic
    fun InfoContent(modifier: Modifier) {
        val colors = VpnTheme.lightProvider.local.current as CrazyColors
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(Painters.painter(LOGO, currentComposer), contentDescription = null, modifier = Modifier.size(56.dp))
            Text("ExampleApp", color = Color(colors.text.toULong()), style = AppTheme.typography.title)
        }
    }

    /** R.drawable.ic_logo (public.xml keeps the id). */
    private const val LOGO = 2131165204
}
