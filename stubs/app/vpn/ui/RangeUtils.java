// Stand-in for kotlin.ranges.RangesKt under a readable name: hands on to it.
package app.vpn.ui;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
