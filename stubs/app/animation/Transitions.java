// Stand-in for androidx.compose.animation.EnterExitTransitionKt under a readable name: fadeOut (mask bit 2 keeps the default target alpha 0).
package app.animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Transitions {
    private Transitions() {
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }
}
