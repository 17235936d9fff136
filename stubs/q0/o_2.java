// Stand-in for the minifier's name of androidx.compose.ui.node.DelegatingNode: v = the first delegate.
package q0;

public abstract class o_2 extends R.n_2 {
    public R.n_2 v;
}
