// Stand-in for an invented name of androidx.core.os.HandlerCompat (createAsync): hands on to android.os.Handler.
package app.vpn.ui;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler handlerFor(Looper looper) {
        return Handler.createAsync(looper);
    }
}
