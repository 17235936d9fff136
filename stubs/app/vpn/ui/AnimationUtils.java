// Stand-in for androidx.activity.compose.BackHandlerKt under a readable name: backHandler is BackHandler.
package app.vpn.ui;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
