// Stand-in for the minifier's name of androidx.compose.runtime.SnapshotStateKt (b = StateFlow.collectAsState).
package T2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class F3_2 {
    private F3_2() {
    }

    public static F.c0_2 b(StateFlow flow, Composer composer) {
        // Context is always EmptyCoroutineContext; the library lets callers pass one.
        return F.c0_2.of(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
