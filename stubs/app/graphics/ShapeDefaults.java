// Stand-in for an invented name of androidx.compose.ui.graphics.RectangleShapeKt (Card / defaultShape = RectangleShape).
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape Card = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    private ShapeDefaults() {
    }
}
