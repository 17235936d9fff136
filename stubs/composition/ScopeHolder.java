// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under an invented name (scope = coroutineScope): the minifier's F.y_2.
package composition;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder extends F.y_2 {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        super(scope);
        this.scope = scope;
    }
}
