/*
 * At class load, the static block hands A.m_2.q a chain that wraps PageEntry(1) in five A.m_2.n
 * calls on PaymentPage.class, with A.m_2.c steps numbered 2 to 5. accept always throws
 * l.j_2.c(value) and ignores expected.
 */
package app.vpn.ui;

import app.actions.BiAction;

public final class BankLinkRegistryExtended implements BiAction {
    public static final BankLinkRegistryExtended INSTANCE = new BankLinkRegistryExtended();

    static {
        A.m_2.q(A.m_2.n(PaymentPage.class,
                A.m_2.c(A.m_2.n(PaymentPage.class,
                A.m_2.c(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, new PageEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object expected) {
        throw l.j_2.c(value);
    }
}
