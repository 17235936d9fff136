/*
 * Provides a singleton BiAction that never returns normally: accept throws the error
 * ErrorFactory.forValue produces for its first argument and ignores the second. Class
 * initialisation also registers an Outlines entry for Element nested three levels deep, with
 * ordinals 2 and 3.
 */
package app.vpn.ui;

import actions.BiAction;
import motion.ErrorFactory;
import support.Outlines;

public final class ThrowingPairConsumer implements BiAction {
    public static final ThrowingPairConsumer INSTANCE;

    static {
        INSTANCE = new ThrowingPairConsumer();
    }

    static {
        Class<Element> first = Element.class;
        Class<Element> second = Element.class;
        Outlines.register(Outlines.ofClass(Element.class, Outlines.withOrdinal(Outlines.ofClass(second, Outlines.withOrdinal(Outlines.ofClass(first, new ElementFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw ErrorFactory.forValue(arg1);
    }
}
