// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: hands on to java.lang.StringBuilder.
package app.strings;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
