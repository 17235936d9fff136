// Stand-in for the minifier's name of kotlinx.coroutines.ResumeUndispatchedRunnable (private to the library): a Runnable.
package I4;

public abstract class t0_2 implements Runnable {
    private t0_2() {
    }
}
