// Stand-in for an invented name of androidx.compose.ui.Alignment.Companion (getters as static fields): the minifier's wrappers of the real ones.
package app.ui.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.e_2 start = new R.e_2(Alignment.Companion.getStart());

    private Alignments() {
    }
}
