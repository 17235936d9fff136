package app.vpn.ui;

/**
 * Action whose {@link #a} always throws; the static initializer builds
 * a nested descriptor over {@link PaymentPage} six levels deep.
 */
public final class ErrorBiAction4
        implements A3.d_2 {

    public static final ErrorBiAction4 INSTANCE = new ErrorBiAction4();

    static {
        // Runs once on class load, after INSTANCE is set; indices 1 to 6 label the nesting from
        // inner to outer.
        A.m_2.q(A.m_2.n(PaymentPage.class,
                A.m_2.c(A.m_2.n(PaymentPage.class,
                A.m_2.c(A.m_2.n(PaymentPage.class,
                A.m_2.c(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, new DescriptorNode(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object first, Object second) {
        // Never returns normally; second is ignored.
        throw l.j_2.c(first);
    }
}
