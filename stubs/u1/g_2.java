// Stand-in for the minifier's name of androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult: a = runStopOrDisposeEffect.
package u1;

public interface g_2 extends androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult {
    void a();

    @Override
    default void runStopOrDisposeEffect() {
        a();
    }
}
