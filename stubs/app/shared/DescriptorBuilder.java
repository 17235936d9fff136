// Stand-in for an R8 outline class under an invented name: nextRemembered = A.m_2.d (close a group, open the next one, read its remembered value).
package app.shared;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static Object nextRemembered(int key, F.p_2 composer, boolean node) {
        return A.m_2.d(key, composer, node);
    }
}
