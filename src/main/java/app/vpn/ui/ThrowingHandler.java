/*
 * Singleton BiAction that throws the error built from its first argument and ignores the second;
 * its initializer builds a single-entry FieldTag descriptor.
 */
package app.vpn.ui;

import common.DescriptorBuilder;
import errors.ErrorFactory;
import handlers.BiAction;

public final class ThrowingHandler implements BiAction {
    public static final ThrowingHandler INSTANCE;

    static {
        INSTANCE = new ThrowingHandler();
        // The built descriptor is not kept.
        DescriptorBuilder.build(DescriptorBuilder.entry(FieldTag.class, new FieldTagImpl(1)));
    }

    @Override
    public final void reject(Object object1, Object object2) {
        throw ErrorFactory.fromValue(object1);
    }
}
