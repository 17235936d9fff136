/*
 * Singleton BiAction whose class initializer registers a PaymentPage descriptor built on
 * ViewHolderDescriptor(1). fail never returns normally, because it throws
 * ErrorFactory.failure(holder).
 */
package app.vpn.ui;

import app.actions.BiAction;
import app.errors.ErrorFactory;
import app.shared.DescriptorBuilder;

public final class NestedClassAdapter1 implements BiAction {
    public static final NestedClassAdapter1 INSTANCE = new NestedClassAdapter1();

    static {
        DescriptorBuilder.register(DescriptorBuilder.forClass(PaymentPage.class, new ViewHolderDescriptor(1)));
    }

    @Override
    public void fail(Object holder, Object descriptor) {
        throw ErrorFactory.failure(holder);
    }
}
