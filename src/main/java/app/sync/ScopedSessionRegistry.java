/*
 * Holds a coroutine scope, a SubscriptionManager2 and a ConcurrentHashMap of sessions that starts
 * empty. NAME_PATTERN matches 1 to 32 characters of lowercase letters, digits, underscore or
 * hyphen. Only scope is null-checked.
 */
package app.sync;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ScopedSessionRegistry {
    public static final Regex NAME_PATTERN = new Regex("[a-z0-9_-]{1,32}");
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SubscriptionManager2 store;
    public final ConcurrentHashMap sessions;

    public ScopedSessionRegistry(kotlinx.coroutines.CoroutineScope scope, SubscriptionManager2 store) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.store = store;
        this.sessions = new ConcurrentHashMap();
    }
}
