// Stand-in for an invented name of androidx.compose.ui.Alignment.Companion (getters as static fields): the minifier's wrappers of the real ones.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.g_2 CENTER = new R.g_2(Alignment.Companion.getCenter());
    public static final R.e_2 CENTER_HORIZONTALLY = new R.e_2(Alignment.Companion.getCenterHorizontally());

    private Alignments() {
    }
}
