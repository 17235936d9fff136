// Stand-in for androidx.compose.runtime.SnapshotStateKt and RememberSaveableKt under a readable name: StateFlow.collectAsState (the state it produces is a mutable one) and rememberState (rememberSaveable; a null saver is the auto saver).
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static Object rememberState(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberedStateFactory.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
