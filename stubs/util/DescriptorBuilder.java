// Stand-in for an R8 outline class under an invented name: keyed = A.m_2.d (close a group, open the next one, read its remembered value); concat = StringBuilder fragments.
package util;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static Object keyed(int key, F.p_2 composer, boolean node) {
        return A.m_2.d(key, composer, node);
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
