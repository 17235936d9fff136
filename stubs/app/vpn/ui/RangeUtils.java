// Stand-in for kotlin.ranges.RangesKt under a readable name: hands on to it (pack: the minifier merged TextRangeKt.TextRange here).
package app.vpn.ui;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** TextRange(start, end) as its packed long. */
    public static long pack(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
