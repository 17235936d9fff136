/*
 * Shared BiAction whose invoke never returns: it throws the error that ErrorFactory.create builds
 * from the first argument. Loading the class registers a PaymentPage descriptor chain nesting
 * DescriptorNode(1) under indexes 2, then 3.
 */
package app.vpn.ui;

import app.actions.BiAction;
import app.descriptors.DescriptorBuilder;
import app.errors.ErrorFactory;

public final class ThrowingPairHandler implements BiAction {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final ThrowingPairHandler INSTANCE = new ThrowingPairHandler();

    static {
        // Registers the nested descriptor chain for PaymentPage.
        DescriptorBuilder.register(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.descriptorFor(PaymentPage.class, new DescriptorNode(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object first, Object second) {
        // The thrown value is built from the first argument alone.
        throw ErrorFactory.create(first);
    }
}
