// Stand-in for a readable name of kotlinx.coroutines.scheduling.DefaultScheduler: instance = Dispatchers.Default.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
