/*
 * Adapts a StateFlow into a collectable source whose values pass through a MappingCollector before
 * reaching the downstream collector.
 */
package app.sync;

/** Collects the state flow through a {@link MappingCollector}; the collection never returns normally. */
public final class SharedFlowCollector implements L4.h_2 {
    public final kotlinx.coroutines.flow.StateFlow source; public final int kind;
    public SharedFlowCollector(kotlinx.coroutines.flow.StateFlow source, int kind) { this.source = source; this.kind = kind; }
    /**
     * kind is handed straight to the MappingCollector, and b returns COROUTINE_SUSPENDED whatever
     * collect returned.
     */
    @Override public Object b(L4.i_2 collector, kotlin.coroutines.Continuation completion) { switch (kind) {
        case 0: source.collect(new MappingCollector(collector, 0), completion); return o4.a_2.COROUTINE_SUSPENDED;
        default: source.collect(new MappingCollector(collector, 1), completion); return o4.a_2.COROUTINE_SUSPENDED;
    } }
}
