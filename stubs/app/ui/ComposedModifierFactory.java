// Stand-in for an invented name of androidx.compose.ui.ComposedModifierKt (materialize = materializeModifier): hands on to R.a_2.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifierFactory {
    private ComposedModifierFactory() {
    }

    public static R.o_2 materialize(Composer composer, Modifier modifier) {
        return R.a_2.d(composer, modifier);
    }
}
