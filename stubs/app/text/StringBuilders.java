// Stand-in for the minifier's string-concatenation outline under a readable name: the same fragments.
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
