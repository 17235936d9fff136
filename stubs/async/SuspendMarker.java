// Stand-in for a readable name of kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED.
package async;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
