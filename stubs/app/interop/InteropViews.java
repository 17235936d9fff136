// Stand-in for an invented name of Compose's FocusGroupNode.android helpers (getView, getCurrentlyFocusedRect, containsDescendant): Android-only, not in the desktop jars.
package app.interop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.focus.FocusOwner;

public final class InteropViews {
    private InteropViews() {
    }

    public static View getView(FocusInteropNode node) {
        View view = node.view;
        if (view == null) {
            throw new IllegalStateException("Could not fetch interop View");
        }
        return view;
    }

    /** The view's rectangle in the host's coordinates. */
    public static Rect rectInHost(FocusOwner focusOwner, View host, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        if (host instanceof ViewGroup && view != host) {
            ((ViewGroup) host).offsetDescendantRectToMyCoords(view, rect);
        }
        return rect;
    }

    /** Whether other is parent itself or lies inside it. */
    public static boolean isDescendant(View parent, View other) {
        Object current = other;
        while (current instanceof View) {
            if (current == parent) {
                return true;
            }
            current = ((View) current).getParent();
        }
        return false;
    }
}
