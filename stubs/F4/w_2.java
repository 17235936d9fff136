// Stand-in for the minifier's name of kotlin.text.StringsKt (StringsJVMKt + StringNumberConversionsKt part): hands on to it.
package F4;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {
    }

    /**
     * Case is always compared exactly here, while Kotlin's endsWith takes ignoreCase as an
     * argument, false by default.
     */
    public static boolean f(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String j(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    public static String k(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String l(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean n(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer o(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer p(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long q(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
