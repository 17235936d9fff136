// Stand-in for an invented name of androidx.compose.ui.geometry.Rect (the name clashes with android.graphics.Rect in its caller): holds the real one.
package app.geometry;

import androidx.compose.ui.geometry.Rect;

public final class Bounds {
    public final Rect rect;

    public Bounds(Rect rect) {
        this.rect = rect;
    }
}
