// Stand-in for the class-initialisation touch of androidx.compose.animation.EnterExitTransitionKt under a readable name: loads it.
package app.transitions;

import androidx.compose.animation.EnterExitTransitionKt;

public final class TransitionInit {
    private TransitionInit() {
    }

    public static void ensureLoaded() {
        EnterExitTransitionKt.class.getName();
    }
}
