// Stand-in for ProfileInstallerInitializer's Handler28Impl under an invented name: an asynchronous handler.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
