// Stand-in for an invented name of androidx.compose.ui.Modifier.Companion (the empty modifier): an R.o_2 wrapping it.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion extends R.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
