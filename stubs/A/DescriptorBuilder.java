// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: hands on to java.lang.StringBuilder.
package A;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String k(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
