// Stand-in for the minifier's name of kotlinx.coroutines.flow.StateFlowKt (+ merged FlowKt part): hands on to them.
package L4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class F_2 {
    private F_2() {
    }

    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Flow e(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
