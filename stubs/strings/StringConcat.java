// Stand-in for the minifier's string-concatenation outlines under a readable name: the same fragments.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
