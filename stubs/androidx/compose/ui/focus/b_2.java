// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusOwnerImpl: c = onClearFocusForOwner, f = rootFocusNode.
package androidx.compose.ui.focus;

public class b_2 {
    public final w4.a_2 c;
    public final W.s_2 f;

    public b_2(w4.a_2 onClearFocusForOwner, W.s_2 rootFocusNode) {
        this.c = onClearFocusForOwner;
        this.f = rootFocusNode;
    }
}
