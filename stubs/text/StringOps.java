// Stand-in for kotlin.text.StringsKt under a readable name: hands on to it.
package text;

/**
 * Forwards each call to kotlin.text.StringsKt.
 */
public final class StringOps {
    private StringOps() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static java.util.List split(CharSequence text, char[] delimiters, int limit, int defaultMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /**
     * The mask is ignored and ignoreCase is fixed at false, whereas Kotlin's $default functions
     * use the mask to choose default arguments.
     */
    public static java.util.List split$default(CharSequence text, char[] delimiters, int limit, int defaultMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
