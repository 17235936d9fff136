// Stand-in for an invented name of androidx.compose.ui.Alignment.Companion (getters as static fields): the minifier's wrappers of the real ones.
package app.ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.g_2 bottomCenter = new R.g_2(Alignment.Companion.getBottomCenter());
    public static final R.g_2 center = new R.g_2(Alignment.Companion.getCenter());
    public static final R.e_2 horizontalCenter = new R.e_2(Alignment.Companion.getCenterHorizontally());
    public static final R.e_2 horizontalStart = new R.e_2(Alignment.Companion.getStart());
    public static final R.g_2 topCenter = new R.g_2(Alignment.Companion.getTopCenter());
    public static final R.g_2 topStart = new R.g_2(Alignment.Companion.getTopStart());
    public static final R.f_2 verticalCenter = new R.f_2(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
