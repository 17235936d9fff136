// Stand-in for the waiting future of androidx.concurrent's AbstractResolvableFuture under an invented name: the
// value slot that FutureSupport completes once, and the threads parked on it.
package threads;

public class Waiter {
    public volatile Object value;

    public final synchronized Object await() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return value;
    }
}
