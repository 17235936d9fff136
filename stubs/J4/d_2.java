// Stand-in for the minifier's name of kotlinx.coroutines.android.HandlerContext (internal, its handler is private): j = handler.
package J4;

import android.os.Handler;

public final class d_2 {
    public Handler j;

    private d_2() {
    }
}
