/*
 * Static helpers for text hit testing: rectangle-to-range lookups over a laid-out MultiParagraph,
 * bidi direction checks, line lookup with a tolerance, and code point classes. Ranges travel as
 * longs whose upper 32 bits are read as the start and lower 32 bits as the end, with
 * TextRanges.ZERO for no hit. getRangeBetween builds on getRangeForRect, which gives ZERO until
 * the holder has both a layout result and coordinates. lenientFormat is a separate string
 * formatter that copes with failing toString calls and mismatched argument counts.
 */
package app.vpn.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.geometry.OffsetUtils;
import app.geometry.Rect;
import app.input.HitTestConfig;
import app.measure.LayoutCoordinates;
import androidx.compose.ui.text.TextInclusionStrategy;
import app.textfield.LayoutResultProxy;
import app.textfield.TextLayoutHolder;
import app.theme.MappingDefaults;
import app.theme.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import app.theme.TextRanges;

public abstract class TextHelpersKt {

    /**
     * Range from the start of the range in [startRect] to the end of the range in [endRect].
     */
    public static final long getRangeBetween(TextLayoutHolder holder, Rect startRect, Rect endRect, int granularity) {
        long startRange = getRangeForRect(holder, startRect, granularity);
        long range;
        // A miss for the start rect ends the lookup, and endRect is hit-tested only when the start
        // rect found something.
        if (TextRanges.isZero(startRange)) {
            range = TextRanges.ZERO;
        } else {
            long endRange = getRangeForRect(holder, endRect, granularity);
            if (TextRanges.isZero(endRange)) {
                range = TextRanges.ZERO;
            } else {
                // The start of the first range comes from its high half and the end of the second
                // from its low half: a start hit (5, 9) and an end hit (12, 20) are packed as (5,
                // 20).
                int start = (int) (startRange >> 32);
                int min = Math.min(start, start);
                int end = (int) (endRange & 0xffffffffL);
                range = RangeUtils.pack(min, Math.max(end, end));
            }
        }
        return range;
    }

    /**
     * Whether the text direction changes at [offset].
     */
    public static final boolean isDirectionBoundary(TextLayoutResult layout, int offset) {
        int line = layout.getLineForOffset(offset);
        // Inside a line, the runs on either side of offset are compared. At a line's start or end
        // the character before may sit on another line, so the paragraph direction is compared
        // with the run at offset.
        return offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)
                ? layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
                : layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset);
    }

    /**
     * Line under [position], allowing the config's tolerance around it; -1 when outside.
     */
    public static final int getLineAtPosition(MultiParagraph paragraph, long position, HitTestConfig config) {
        float tolerance;
        // Without a config the tolerance is 0, so the position must fall within the line's exact
        // bounds.
        if (config != null) {
            tolerance = config.tolerance();
        } else {
            tolerance = 0.0F;
        }
        int line = paragraph.getLineForVerticalPosition(OffsetUtils.getY(position));
        // With tolerance 4 and a line from 100 to 120, y 98 still hits and y 125 gives -1; x must
        // lie between -4 and width + 4.
        if (!(OffsetUtils.getY(position) < paragraph.getLineTop(line) - tolerance)
                && !(OffsetUtils.getY(position) > paragraph.getLineBottom(line) + tolerance)
                && !(OffsetUtils.getX(position) < -tolerance)
                && !(OffsetUtils.getX(position) > paragraph.width + tolerance)) {
            return line;
        }
        return -1;
    }

    public static final long getRangeForRect(TextLayoutHolder holder, Rect rect, int granularity) {
        LayoutResultProxy proxy = holder.getLayoutResult();
        MultiParagraph paragraph;
        if (proxy != null) {
            paragraph = proxy.value.multiParagraph;
        } else {
            paragraph = null;
        }
        LayoutCoordinates coordinates = holder.getCoordinates();
        TextInclusionStrategy strategy = MappingDefaults.CONTAINS_CENTER;
        // The rect is shifted by toLocal(0L) before the paragraph is asked for the range at the
        // given granularity with CONTAINS_CENTER.
        return paragraph != null && coordinates != null
                ? paragraph.getRangeForRect(rect.translate(coordinates.toLocal(0L)), granularity, strategy)
                : TextRanges.ZERO;
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven values are Character's punctuation categories: dash, start, end, connector,
        // other, initial quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Whitespace including the no-break space (U+00A0).
     */
    public static final boolean isWhitespace(int codePoint) {
        // Character.isWhitespace leaves out no-break spaces, hence the explicit check for 160.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace that is neither a line or paragraph separator nor a line feed.
     */
    public static final boolean isInlineWhitespace(int codePoint) {
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            // Categories 14 and 13 are paragraph and line separators, and code point 10 is line
            // feed; a tab or plain space still counts as inline.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces each "%s" in [template] with the next argument; arguments left over are
     * appended in square brackets. Arguments whose toString() throws are described instead.
     */
    public static String lenientFormat(String template, Object... args) {
        // This first pass overwrites each slot of args with its string form, so the caller's array
        // is changed; null becomes "null".
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by the class name,
                    // identity hash and exception class in angle brackets.
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = arg;
            index++;
        }
        StringBuilder builder = new StringBuilder(template.length() + length * 16);
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            // Stops at whichever runs out first, arguments or "%s" markers, so with no arguments
            // the template comes back unchanged.
            if (argIndex >= argCount) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Leftover arguments are listed after the text: template "x %s" with 1, 2, 3 yields "x 1
        // [2, 3]". Surplus markers stay as a literal "%s".
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
