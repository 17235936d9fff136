// Stand-in for the minifier's name of kotlin.io.ByteStreamsKt: hands on to it.
package T2;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class H3_2 {
    private H3_2() {
    }

    public static long b(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
