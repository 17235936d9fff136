// Stand-in for the minifier's name of androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult (a = runStopOrDisposeEffect).
package u1;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public interface g_2 extends LifecycleStopOrDisposeEffectResult {
    void a();

    @Override
    default void runStopOrDisposeEffect() {
        a();
    }
}
