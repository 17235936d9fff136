// Stand-in for the minifier's name of androidx.compose.animation.core.Transition's bookkeeping (its internals
// are private in the library): i holds the animations, j the child transitions.
package l;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final List<Object> i = new ArrayList<>();
    public final List<i0_2> j = new ArrayList<>();

    // Transition.removeAnimation.
    public boolean n(H_2 animation) {
        return i.remove(animation);
    }
}
