/*
 * Singleton BiAction whose class initializer registers a PaymentPage descriptor nested four deep.
 * ViewHolderDescriptor(1) is wrapped by forClass, then by outer with levels 2, 3 and 4 in turn,
 * each followed by another forClass. fail never returns normally; it throws
 * ErrorFactory.failure(holder).
 */
package app.vpn.ui;

import app.actions.BiAction;
import app.errors.ErrorFactory;
import app.shared.DescriptorBuilder;

public final class NestedClassAdapter3 implements BiAction {
    public static final NestedClassAdapter3 INSTANCE = new NestedClassAdapter3();

    static {
        DescriptorBuilder.register(DescriptorBuilder.forClass(PaymentPage.class, DescriptorBuilder.outer(DescriptorBuilder.forClass(PaymentPage.class, DescriptorBuilder.outer(DescriptorBuilder.forClass(PaymentPage.class, DescriptorBuilder.outer(DescriptorBuilder.forClass(PaymentPage.class, new ViewHolderDescriptor(1)), 2)), 3)), 4)));
    }

    @Override
    public void fail(Object holder, Object descriptor) {
        throw ErrorFactory.failure(holder);
    }
}
