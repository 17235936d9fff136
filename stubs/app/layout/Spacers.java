// Stand-in for an invented name of androidx.compose.foundation.layout.SpacerKt (spacer = Spacer, composer first): hands on to q.c_2.
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        q.c_2.a(composer, modifier);
    }
}
