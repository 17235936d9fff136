// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: hands on to java.lang.StringBuilder.
package strings;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String concat2(String prefix, String value) {
        return prefix + value;
    }

    public static String concat3(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder appendAll(StringBuilder sb, int count, String middle, String value, String suffix) {
        sb.append(count);
        sb.append(middle);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
