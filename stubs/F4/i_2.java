// Stand-in for the minifier's name of kotlin.collections' reversed read-only list view (asReversed): hands on to it.
package F4;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i_2 extends AbstractList {
    public final List i;
    private final List reversed;

    public i_2(List delegate) {
        this.i = delegate;
        this.reversed = CollectionsKt.asReversed(delegate);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
