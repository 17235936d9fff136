// Stand-in for Guava's AbstractFuture under an invented name: one value set by compare-and-set, waiters woken on completion.
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase {
    public static final Atomics atomics = new Atomics();

    public volatile Object value;

    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Atomics {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
