// Stand-in for the minifier's name of kotlinx.coroutines.scheduling.DefaultIoScheduler: j = Dispatchers.IO.
package P4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher j = Dispatchers.getIO();

    private d_2() {
    }
}
