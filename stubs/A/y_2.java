// Stand-in for the minifier's lambda group of LazyListScope.items(List, key, ...) (id 2 = the key by index): the
// item's key is the caller's key function applied to items[index].
package A;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 implements w4.c_2 {
    public final Function1 key;
    public final int id;
    public final List items;

    public y_2(Function1 key, int id, List items) {
        this.key = key;
        this.id = id;
        this.items = items;
    }

    @Override
    public Object l(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
