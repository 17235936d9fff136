// Stand-in for the minifier's name of androidx.compose.ui.ComposedModifierKt (d = materializeModifier, b = then).
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(Composer composer, Modifier modifier) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer, o_2.unwrap(modifier)));
    }

    public static o_2 b(Modifier modifier, Modifier other) {
        return o_2.of(modifier).e(other);
    }
}
