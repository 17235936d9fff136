// Stand-in for an invented name of androidx.compose.ui.Alignment.Companion (getters as static fields): the minifier's wrappers of the real ones.
package modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.g_2 Center = new R.g_2(Alignment.Companion.getCenter());
    public static final R.e_2 CenterHorizontally = new R.e_2(Alignment.Companion.getCenterHorizontally());
    public static final R.f_2 CenterVertically = new R.f_2(Alignment.Companion.getCenterVertically());
    public static final R.g_2 TopStart = new R.g_2(Alignment.Companion.getTopStart());

    private Alignments() {
    }
}
