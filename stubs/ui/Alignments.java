// Stand-in for an invented name of androidx.compose.ui.Alignment.Companion (getters as static fields): the minifier's wrappers of the real ones.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.g_2 CENTER_END = new R.g_2(Alignment.Companion.getCenterEnd());
    public static final R.g_2 CENTER_START = new R.g_2(Alignment.Companion.getCenterStart());
    public static final R.f_2 CENTER_VERTICALLY = new R.f_2(Alignment.Companion.getCenterVertically());
    public static final R.e_2 START = new R.e_2(Alignment.Companion.getStart());
    public static final R.g_2 center = new R.g_2(Alignment.Companion.getCenter());
    public static final R.e_2 centerHorizontally = new R.e_2(Alignment.Companion.getCenterHorizontally());
    public static final R.f_2 centerVertically = new R.f_2(Alignment.Companion.getCenterVertically());
    public static final R.g_2 topCenter = new R.g_2(Alignment.Companion.getTopCenter());

    private Alignments() {
    }
}
