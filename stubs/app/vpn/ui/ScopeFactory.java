// Stand-in for a readable name of kotlin.coroutines.CoroutineContext.plus: create(a, b) = a + b.
package app.vpn.ui;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineContext create(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
