// Stand-in for the minifier's name of kotlin.ranges.RangesKt: hands on to it.
package T2;

import kotlin.ranges.RangesKt;

public final class t_2 {
    private t_2() {
    }

    public static long c(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
