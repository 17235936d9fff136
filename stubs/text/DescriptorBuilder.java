// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: hands on to java.lang.StringBuilder.
package text;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
