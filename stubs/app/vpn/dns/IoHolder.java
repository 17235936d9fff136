// Stand-in for a readable name of kotlinx.coroutines.scheduling.DefaultIoScheduler: scheduler = Dispatchers.IO.
package app.vpn.dns;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoHolder {
    public static final CoroutineDispatcher scheduler = Dispatchers.getIO();

    private IoHolder() {
    }
}
