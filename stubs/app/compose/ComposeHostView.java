// Stand-in for an invented name of androidx.compose.ui.platform.AndroidComposeView (Android only; r0.s_2 is its minifier
// name): the focus owner, the focused Compose bounds, and the callbacks queued for the next layout.
package app.compose;

import android.content.Context;

import androidx.compose.runtime.collection.MutableVector;

import app.focus.FocusOwner;
import app.geometry.Bounds;
import kotlin.jvm.functions.Function0;

public abstract class ComposeHostView extends r0.s_2 {
    public final MutableVector<Function0> pendingCallbacks = new MutableVector<>(new Function0[16], 0);

    protected ComposeHostView(Context context) {
        super(context);
    }

    public abstract FocusOwner getFocusOwner();

    /** The focused Compose node's bounds in this view, or null when nothing is focused. */
    public abstract Bounds getFocusedBounds();
}
