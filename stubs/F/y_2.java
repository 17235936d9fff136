// Stand-in for the minifier's name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (h = coroutineScope): hands on to the real one.
package F;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public class y_2 implements RememberObserver {
    public final CoroutineScope h;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public y_2(CoroutineScope scope) {
        this.h = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
