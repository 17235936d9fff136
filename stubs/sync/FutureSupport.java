// Stand-in for AbstractResolvableFuture's static helpers under an invented name: the null marker, the
// compare-and-set of a Waiter's value and the release of threads waiting on it.
package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import threads.Waiter;

public final class FutureSupport {
    public static final Object NULL_VALUE = new Object();
    public static final Helper helper = new Helper();

    private FutureSupport() {
    }

    public static void releaseWaiters(Waiter waiter) {
        synchronized (waiter) {
            waiter.notifyAll();
        }
    }

    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<Waiter, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "value");

        public boolean casValue(Waiter waiter, Object expect, Object update) {
            return VALUE.compareAndSet(waiter, expect, update);
        }
    }
}
