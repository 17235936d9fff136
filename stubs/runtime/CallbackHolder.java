// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under an invented name (settings = coroutineScope): the minifier's F.y_2.
package runtime;

import kotlinx.coroutines.CoroutineScope;

public final class CallbackHolder extends F.y_2 {
    public final CoroutineScope settings;

    public CallbackHolder(CoroutineScope settings) {
        super(settings);
        this.settings = settings;
    }
}
