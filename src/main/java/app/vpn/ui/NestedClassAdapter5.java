/*
 * Singleton BiAction that registers a PaymentPage descriptor once, when the class is initialized,
 * and otherwise only throws from fail. The descriptor is built inside out. ViewHolderDescriptor(1)
 * goes into forClass, and each further forClass wraps the previous one through outer with levels 2
 * to 6, giving six forClass calls.
 */
package app.vpn.ui;

import app.actions.BiAction;
import app.errors.ErrorFactory;
import app.shared.DescriptorBuilder;

public final class NestedClassAdapter5 implements BiAction {
    public static final NestedClassAdapter5 INSTANCE = new NestedClassAdapter5();

    static {
        DescriptorBuilder.register(
            DescriptorBuilder.forClass(
                PaymentPage.class,
                DescriptorBuilder.outer(DescriptorBuilder.forClass(
                    PaymentPage.class,
                    DescriptorBuilder.outer(DescriptorBuilder.forClass(
                        PaymentPage.class,
                        DescriptorBuilder.outer(DescriptorBuilder.forClass(
                            PaymentPage.class,
                            DescriptorBuilder.outer(DescriptorBuilder.forClass(
                                PaymentPage.class,
                                DescriptorBuilder.outer(DescriptorBuilder.forClass(
                                    PaymentPage.class,
                                    new ViewHolderDescriptor(1)
                                ), 2)
                            ), 3)
                        ), 4)
                    ), 5)
                ), 6)
            )
        );
    }

    @Override
    public void fail(Object obj, Object cls) {
        throw ErrorFactory.failure(obj);
    }
}
