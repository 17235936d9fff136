// Stand-in for an invented name of androidx.compose.ui.Modifier.Companion (the empty modifier): an R.o_2 wrapping it.
package ui;

import androidx.compose.ui.Modifier;

public final class BaseModifier extends R.o_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
