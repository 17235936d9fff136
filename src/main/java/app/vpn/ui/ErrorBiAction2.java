package app.vpn.ui;

/**
 * Action whose {@link #a} always throws; the static initializer builds
 * a nested descriptor over {@link PaymentPage} three levels deep.
 */
public final class ErrorBiAction2
        implements A3.d_2 {

    public static final ErrorBiAction2 INSTANCE = new ErrorBiAction2();

    static {
        // Runs once on class load, after INSTANCE is set; indices 1 to 3 label the nesting from
        // inner to outer.
        A.m_2.q(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, new DescriptorNode(1)), 2)), 3)));
    }

    @Override
    public final void a(Object first, Object second) {
        // Never returns normally; second is ignored.
        throw l.j_2.c(first);
    }
}
