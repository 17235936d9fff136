// Stand-in for R8 outline fragments under an invented name: appendAndBuild = StringBuilder fragments; endGroupAndRemember = A.m_2.d (close a group, open the next one, read its remembered value).
package outline;

public final class Outlines {
    private Outlines() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static Object endGroupAndRemember(int key, F.p_2 composer, boolean node) {
        return A.m_2.d(key, composer, node);
    }
}
