// Stand-in for the minifier's name of the init lambda of androidx.compose.foundation.ScrollKt.rememberScrollState:
// makes a ScrollState at the initial position it was given.
package m;

import androidx.compose.foundation.ScrollState;

public final class x0_2 implements w4.a_2 {
    public final int initial;

    public x0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object b() {
        return new ScrollState(initial);
    }
}
