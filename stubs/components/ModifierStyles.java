// Stand-in for an invented name of androidx.compose.ui.draw.ClipKt (withShape = Modifier.clip).
package components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ModifierStyles {
    private ModifierStyles() {
    }

    public static R.o_2 withShape(Modifier modifier, Shape shape) {
        return R.o_2.of(ClipKt.clip(R.o_2.unwrap(modifier), shape));
    }
}
