// Stand-in for the key lambda that androidx.compose.foundation.lazy.items(list, key) builds: index -> key(list[index]).
package app.lazy;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public ItemKeyProvider(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
