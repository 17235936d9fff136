// Stand-in for the minifier's name of an androidx.compose.animation.core transition child state: h is its animation.
package l;

public final class c0_2 {
    public final f0_2 h;

    public c0_2(f0_2 h) {
        this.h = h;
    }
}
