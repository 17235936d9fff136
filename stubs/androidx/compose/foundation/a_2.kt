// Stand-in for the minifier's merge of androidx.compose.foundation.BackgroundKt and ClickableKt (colors as packed longs; masks as in the $default calls).
package androidx.compose.foundation

import R.o_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): o_2 =
        o_2.of(modifier.background(Color(color.toULong()), shape))

    @JvmStatic fun c(modifier: Modifier, color: Long): o_2 = o_2.of(modifier.background(Color(color.toULong())))

    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): o_2 =
        o_2.of(modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape))

    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?, mask: Int): o_2 =
        o_2.of(
            modifier.clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else role(role),
                onClick = onClick as () -> Unit,
            )
        )

    /**
     * This overload has no click label parameter, so the library's onClickLabel always stays at
     * its null default.
     */
    @JvmStatic fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Any?, onClick: () -> Any?, mask: Int,
    ): o_2 = o_2.of(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role(role),
            onClick = onClick as () -> Unit,
        )
    )

    private fun role(role: Any?): Role? = when (role) {
        is Role -> role
        is x0.f_2 -> role.role()
        else -> null
    }
}
