// Stand-in for the minifier's name of kotlin.coroutines.intrinsics.CoroutineSingletons: hands on to it.
package o4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
