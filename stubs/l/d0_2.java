// Stand-in for the minifier's name of an androidx.compose.animation.core deferred animation holder: b is the State of its c0_2.
package l;

import androidx.compose.runtime.State;

public final class d0_2 {
    public final State<c0_2> b;

    public d0_2(State<c0_2> b) {
        this.b = b;
    }
}
