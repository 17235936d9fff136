// Stand-in for kotlin.ranges.RangesKt under a readable name: hands on to it.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long atLeast(long value, long minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}
