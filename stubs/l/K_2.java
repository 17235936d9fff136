// Stand-in for the minifier's name of androidx.compose.animation.core.Transition.DeferredAnimation: a is its transition.
package l;

public final class K_2 {
    public final i0_2 a;

    public K_2(i0_2 a) {
        this.a = a;
    }
}
