// Stand-in for the minifier's name of a kotlin.collections.Grouping made by groupingBy { it } over a list.
package l;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

public final class p0_2 implements Grouping<Object, Object> {
    public final List list;

    public p0_2(List list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> sourceIterator() {
        return list.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
