package app.lazy;

import java.util.List;

/**
 * Key of a lazy list row by index: the key function applied to the list element there, as items(list, key)
 * hands it to the list scope. kind is the number the call site gave this lambda; every kind keys the same way.
 */
public final class ItemKeyLambda implements w4.c_2 {
    public final w4.c_2 key;
    public final int kind;
    public final List items;

    public ItemKeyLambda(w4.c_2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object l(Object index) {
        return key.l(items.get(((Number) index).intValue()));
    }
}
