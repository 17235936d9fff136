/*
 * Provides a singleton BiAction whose accept always throws the ErrorFactory error for its first
 * argument, ignoring the second. Its static block registers a two-level Outlines entry for Element
 * with ordinal 2.
 */
package app.vpn.ui;

import actions.BiAction;
import motion.ErrorFactory;
import support.Outlines;

public final class ThrowingSingleConsumer implements BiAction {
    public static final ThrowingSingleConsumer INSTANCE;

    static {
        INSTANCE = new ThrowingSingleConsumer();
    }

    static {
        Class<Element> first = Element.class;
        Outlines.register(Outlines.ofClass(Element.class, Outlines.withOrdinal(Outlines.ofClass(first, new ElementFactory(1)), 2)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw ErrorFactory.forValue(arg1);
    }
}
