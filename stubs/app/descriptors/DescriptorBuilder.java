// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: hands on to java.lang.StringBuilder.
package app.descriptors;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String plus(String prefix, Object value) {
        return prefix + value;
    }
}
