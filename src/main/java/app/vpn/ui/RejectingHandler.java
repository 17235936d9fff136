/*
 * Stateless singleton BiAction whose reject always throws the error that ErrorFactory builds from
 * its first argument. The class initializer also builds a three-level nested descriptor of
 * FieldTag entries.
 */
package app.vpn.ui;

import common.DescriptorBuilder;
import errors.ErrorFactory;
import handlers.BiAction;

public final class RejectingHandler implements BiAction {
    public static final RejectingHandler INSTANCE;

    static {
        INSTANCE = new RejectingHandler();
        // The built descriptor is not kept.
        DescriptorBuilder.build(DescriptorBuilder.entry(FieldTag.class,
                DescriptorBuilder.nest(DescriptorBuilder.entry(FieldTag.class,
                        DescriptorBuilder.nest(DescriptorBuilder.entry(FieldTag.class, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object object1, Object object2) {
        // The second argument is ignored.
        throw ErrorFactory.fromValue(object1);
    }
}
