// Stand-in for the minifier's string-concatenation outlines under a readable name: the same fragments.
package app.text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String buildWith(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithInt(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
