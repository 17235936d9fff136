// Stand-in for the minifier's string-concatenation outlines under a readable name: the same fragments.
package app.util;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
