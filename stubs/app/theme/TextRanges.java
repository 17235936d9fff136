// Stand-in for androidx.compose.ui.text.TextRange's static members under an invented name (ranges as packed longs: start high, end low).
package app.theme;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRanges {
    public static final long ZERO = TextRangeKt.TextRange(0);

    private TextRanges() {
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isZero(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
