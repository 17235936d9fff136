// Stand-in for the minifier's name of androidx.lifecycle.SavedStateViewModelFactory: k = the lifecycle,
// l = the saved state registry.
package androidx.lifecycle;

public abstract class Z_2 implements e0_2 {
    public Lifecycle k;
    public Object l;
}
