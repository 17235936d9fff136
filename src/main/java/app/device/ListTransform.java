package app.device;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A change of the whole profile list, handed to the profile store. Kind 21 drops every profile
 * that predicate accepts and keeps the others in order.
 */
public final class ListTransform implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int kind;
    public final Function1 predicate;

    public ListTransform(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object list) {
        switch (this.kind) {
            case 21: {
                ArrayList kept = new ArrayList();
                for (Object item : (List) list) {
                    if (!((Boolean) this.predicate.invoke(item))) {
                        kept.add(item);
                    }
                }
                return kept;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
