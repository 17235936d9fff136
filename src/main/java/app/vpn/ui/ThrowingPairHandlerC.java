/*
 * Shared BiAction that throws ErrorFactory.create(first) on every invoke call. Class loading
 * registers a PaymentPage descriptor chain that nests DescriptorNode(1) four levels deep, wrapped
 * with indexes 2, 4, 5 and 6 from the inside out.
 */
package app.vpn.ui;

import app.actions.BiAction;
import app.descriptors.DescriptorBuilder;
import app.errors.ErrorFactory;

public final class ThrowingPairHandlerC implements BiAction {
    /**
     * Built before the static registration runs, because static initializers execute in textual
     * order.
     */
    public static final ThrowingPairHandlerC INSTANCE = new ThrowingPairHandlerC();

    static {
        // Registers the nested descriptor chain for PaymentPage.
        DescriptorBuilder.register(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class, new DescriptorNode(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object first, Object second) {
        // Only the first argument feeds the thrown error.
        throw ErrorFactory.create(first);
    }
}
