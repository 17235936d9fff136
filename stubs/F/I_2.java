// Stand-in for the minifier's name of androidx.compose.runtime.DisposableEffectResult: a() is dispose().
package F;

import androidx.compose.runtime.DisposableEffectResult;

public interface I_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
