// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusInvalidationManager: b = invalidateOwnerFocusState, c = focus target nodes, d = focus event nodes, e = focus properties nodes, f = targets whose event nodes need an update.
package W;

public final class e_2 {
    public final w4.a_2 b;
    public final i.D_2 c = new i.D_2();
    public final i.D_2 d = new i.D_2();
    public final i.D_2 e = new i.D_2();
    public final i.D_2 f = new i.D_2();

    public e_2(w4.a_2 invalidateOwnerFocusState) {
        this.b = invalidateOwnerFocusState;
    }
}
