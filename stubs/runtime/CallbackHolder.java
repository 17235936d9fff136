// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under an invented name (settings = coroutineScope): hands on to the real one.
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackHolder implements RememberObserver {
    public final CoroutineScope settings;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public CallbackHolder(CoroutineScope settings) {
        this.settings = settings;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(settings);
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
