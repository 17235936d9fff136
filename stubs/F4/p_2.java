// Stand-in for the minifier's name of kotlin.text.StringsKt (StringsKt__StringsKt part): hands on to it.
package F4;

import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static boolean D(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * defaultMask is ignored. startIndex is used as passed and ignoreCase is false, where the
     * library's default form resets startIndex to 0 when the mask marks it defaulted.
     */
    public static int F(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    // removePrefix: every caller strips a leading marker ("link:", "full:", "www.", "t=", "//", "#", "!", ":").
    public static String H(String text, String delimiter) {
        return StringsKt.removePrefix(text, delimiter);
    }

    public static String J(String text) {
        return StringsKt.removeSurrounding(text, "[", "]");
    }

    public static void K(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List L(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    /**
     * defaultMask is ignored here too. limit is used as passed, where the library's default form
     * uses 0 for a limit the mask marks defaulted.
     */
    public static List M(CharSequence text, char[] delimiters, int limit, int defaultMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean N(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static String P(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String Q(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String R(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String S(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String T(String text, String delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String U(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    public static String V(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String W(String text, int n) {
        return StringsKt.takeLast(text, n);
    }

    public static CharSequence X(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String Y(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String Z(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static CharSequence a0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean t(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static kotlin.Pair w(CharSequence text, Collection strings, int startIndex, boolean ignoreCase) {
        return StringsKt.findAnyOf(text, strings, startIndex, ignoreCase);
    }
}
