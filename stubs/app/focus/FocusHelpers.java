// Stand-in for an invented name of Compose's FocusInteropUtils.android (toAndroidFocusDirection, requestInteropFocus): Android-only, not in the desktop jars.
package app.focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusHelpers {
    private FocusHelpers() {
    }

    /** Compose's direction code as an android.view.View FOCUS_* constant; null when Android has none (Enter, Exit). */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Asks view to take focus, in the direction and from the rectangle when known. */
    public static boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }
}
