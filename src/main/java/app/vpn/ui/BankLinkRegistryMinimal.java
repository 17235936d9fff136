/*
 * At class load, the static block passes A.m_2.q PageEntry(1) wrapped by A.m_2.n on
 * PaymentPage.class, A.m_2.c with 2, and A.m_2.n again. accept always throws l.j_2.c(value).
 */
package app.vpn.ui;

import app.actions.BiAction;

public final class BankLinkRegistryMinimal implements BiAction {
    public static final BankLinkRegistryMinimal INSTANCE = new BankLinkRegistryMinimal();

    static {
        A.m_2.q(A.m_2.n(PaymentPage.class, A.m_2.c(A.m_2.n(PaymentPage.class, new PageEntry(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object expected) {
        throw l.j_2.c(value);
    }
}
