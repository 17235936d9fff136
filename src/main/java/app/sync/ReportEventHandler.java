/*
 * Flow collector whose emit updates one Compose state according to classId. Case 0 sets the state
 * to true, case 1 treats it as holding a function and calls it with the emitted string, and any
 * other value goes through CabinetScreenKt.setBooleanState with true.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors that update a Compose state, selected by classId.
 */
public final class ReportEventHandler implements FlowCollector {

    public final int classId;

    public final MutableState state;

    public ReportEventHandler(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (classId) {
            case 0:
                // Case 0 and the default case ignore the emitted value; only case 1 reads it.
                state.setValue(Boolean.TRUE);
                return unit;
            case 1: {
                String text = (String) value;
                ((Function1) state.getValue()).invoke(text);
                return unit;
            }
            default:
                CabinetScreenKt.setBooleanState(state, true);
                return unit;
        }
    }
}
