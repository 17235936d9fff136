// Stand-in for the minifier's outline class A.m_2: string building, and one Compose fragment (end a group, start the
// next replace group, read its remembered slot) handed on to the composer.
package A;

public final class m_2 {
    public static Object d(int key, F.p_2 composer, boolean node) {
        composer.p(node);
        composer.V(key);
        return composer.L();
    }

    private m_2() {
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static String i(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String r(String first, String second) {
        return first + second;
    }
}
