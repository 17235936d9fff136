// Stand-in for the minifier's name of kotlin.comparisons' compareValues for longs (Intrinsics.compare): hands on to it.
package T2;

import kotlin.jvm.internal.Intrinsics;

public final class q_2 {
    private q_2() {
    }

    public static int c(long a, long b) {
        return Intrinsics.compare(a, b);
    }
}
