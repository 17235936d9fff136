/*
 * Wraps a MutableStateFlow as a Flow whose collect wraps each downstream collector in a
 * MappingCollector before passing it on. The kind picks the variant: 0 gives MappingCollector
 * variant 2 and any other value gives variant 3.
 */
package app.home;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.MutableStateFlow block;

    public FlowAdapter(kotlinx.coroutines.flow.MutableStateFlow flow, int kind) {
        this.kind = kind;
        this.block = flow;
    }

    // Hands a mapping collector upstream and always reports suspension.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.block.collect(new MappingCollector(flowCollector, 2), continuation);
                // The state flow's collect result is dropped and COROUTINE_SUSPENDED is returned
                // on both branches. Because a StateFlow collect does not finish normally, the
                // caller is resumed only through the continuation.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.block.collect(new MappingCollector(flowCollector, 3), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
