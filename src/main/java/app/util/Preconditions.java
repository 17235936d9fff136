/*
 * Argument guards for index ranges and rounding, which throw instead of returning a status.
 */
package app.util;

import app.common.ComposerSetter;

public abstract class Preconditions {
    public static void checkStartEnd(int start, int end, int size) {
        // Bounds are checked before order, so start = -1, end = -2 reports IndexOutOfBounds, while
        // start = 3, end = 2, size = 5 reports IllegalArgument.
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException(ComposerSetter.joinInts(start, end, "startIndex: ", " > endIndex: "));
        }
    }

    public static void checkFromTo(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException(ComposerSetter.joinInts(from, to, "fromIndex: ", " > toIndex: "));
        }
    }

    public static int roundFloatChecked(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) gives an int, rounds halves up (2.5 to 3, -2.5 to -2) and clamps
        // infinities to the int limits; only NaN is rejected here.
        return Math.round(value);
    }

    public static long roundDoubleChecked(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
