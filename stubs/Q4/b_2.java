// Stand-in for the minifier's name of kotlinx.coroutines.sync.MutexImpl$CancellableContinuationWithOwner (private): i = owner.
package Q4;

public final class b_2 {
    public Object i;

    private b_2() {
    }
}
