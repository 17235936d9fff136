// Stand-in for the minifier's name of okhttp3.internal.Util: hands on to it.
package b5;

import java.io.Closeable;
import java.util.List;

import okhttp3.internal.Util;

/**
 * Forwards each call to okhttp3.internal.Util; f reorders its arguments.
 */
public final class b_2 {
    private b_2() {
    }

    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static int f(int startIndex, int endIndex, String s, String delimiters) {
        return Util.delimiterOffset(s, delimiters, startIndex, endIndex);
    }

    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static <T> List<T> x(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}
