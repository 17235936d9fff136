// Stand-in for an invented name of androidx.compose.ui.graphics.RectangleShapeKt (Card / defaultShape = RectangleShape)
// and RectHelper_androidKt (toAndroidRect, Android only).
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape Card = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    private ShapeDefaults() {
    }

    /** RectHelper_androidKt.toAndroidRect: the bounds with each side truncated to whole pixels. */
    public static android.graphics.Rect toAndroidRect(app.geometry.Bounds bounds) {
        return new android.graphics.Rect((int) bounds.rect.getLeft(), (int) bounds.rect.getTop(),
                (int) bounds.rect.getRight(), (int) bounds.rect.getBottom());
    }
}
