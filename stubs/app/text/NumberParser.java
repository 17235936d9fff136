// Stand-in for kotlin.text.StringsKt (number parsing and comparisons) under a readable name: hands on to it.
package app.text;

public final class NumberParser {
    private NumberParser() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isHostOrSubdomain(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Case is always ignored: ignoreCase is fixed to true, where kotlin's equals defaults to
     * false.
     */
    public static boolean textEquals(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
