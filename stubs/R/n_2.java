// Stand-in for the minifier's name of androidx.compose.ui.Modifier.Node: h = node, t = isAttached, t0 = shouldAutoInvalidate, w0 = onAttach, x0 = onDetach; j = kindSet, k_3 = aggregateChildKindSet, m_3 = child (kept by the Java's own node chains).
package R;

import androidx.compose.ui.Modifier;

public abstract class n_2 extends Modifier.Node {
    public n_2 h = this;
    public boolean t;
    public int j;
    public int k_3;
    public n_2 m_3;

    public boolean t0() {
        return super.getShouldAutoInvalidate();
    }

    public void w0() {
    }

    public void x0() {
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return t0();
    }

    @Override
    public void onAttach() {
        t = true;
        w0();
    }

    @Override
    public void onDetach() {
        x0();
        t = false;
    }
}
