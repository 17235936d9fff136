// Stand-in for an invented name of androidx.compose.ui.text.TextRange's static helpers (a value class packed in a long).
package app.theme;

public final class TextRanges {
    /** TextRange.Zero: start and end 0. */
    public static final long ZERO = 0L;

    private TextRanges() {
    }

    /** TextRange.collapsed: start (high 32 bits) equals end (low 32 bits); TextRange.Zero is one such range. */
    public static boolean isZero(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** TextRange.equals-impl0. */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
