// Stand-in for the minifier's name of kotlin.io.CloseableKt: hands on to it.
package T2;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class I3_2 {
    private I3_2() {
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
