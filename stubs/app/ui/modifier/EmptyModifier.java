// Stand-in for an invented name of androidx.compose.ui.Modifier.Companion (the empty modifier): an R.o_2 wrapping it.
package app.ui.modifier;

import androidx.compose.ui.Modifier;

public final class EmptyModifier extends R.o_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
