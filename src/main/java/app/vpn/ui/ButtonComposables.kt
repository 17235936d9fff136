package app.vpn.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blink.ButtonStyle

/**
 * The buttons the Java screens draw, in the app's styles (the Java passes the composer and the
 * changed/default ints itself).
 */
object ButtonComposables {
    /** Full-width button in [style]; [icon] goes before the text, [trailing] after it. */
    @Composable
    @JvmStatic
    fun Button(
        text: String,
        style: ButtonStyle,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        icon: String? = null,
        trailing: String? = null,
    ) {
        app.vpn.ui.AppButton(listOfNotNull(icon, text, trailing).joinToString("  "), style, modifier) { onClick() }
    }

    /** The same button under the name some screens call it by. */
    @Composable
    @JvmStatic
    fun button(
        text: String,
        style: ButtonStyle,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        icon: String? = null,
        trailing: String? = null,
    ) {
        Button(text, style, onClick, modifier, icon, trailing)
    }

    @Composable
    @JvmStatic
    fun AppButton(
        text: String,
        style: ButtonStyle,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        icon: String? = null,
        trailing: String? = null,
    ) {
        Button(text, style, onClick, modifier, icon, trailing)
    }

    /** Text-only button in [contentColor] on [containerColor], with optional [trailing] content. */
    @Composable
    @JvmStatic
    @JvmName("textButton")
    fun textButton(
        text: String,
        modifier: Modifier = Modifier,
        containerColor: Color = Color.Transparent,
        contentColor: Color = AppTheme.colors.text,
        onClick: (() -> Any?)? = null,
        trailing: (@Composable () -> Unit)? = null,
    ) {
        // Without onClick (a badge) the button is shown but not clickable, in the same colours.
        TextButton(
            onClick = { onClick?.invoke() },
            modifier = modifier,
            enabled = onClick != null,
            colors = ButtonDefaults.textButtonColors(
                containerColor = containerColor, contentColor = contentColor,
                disabledContainerColor = containerColor, disabledContentColor = contentColor,
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text, style = AppTheme.typography.label, color = contentColor)
                if (trailing != null) {
                    Spacer(Modifier.width(8.dp))
                    trailing()
                }
            }
        }
    }

    /** Spinner of [size] dp in [color] (the accent by default). */
    @Composable
    @JvmStatic
    @JvmName("progressIndicator")
    fun progressIndicator(size: Int, color: Color = AppTheme.colors.accent) {
        CircularProgressIndicator(Modifier.size(size.dp), color = color, strokeWidth = 2.dp)
    }
}
