// Stand-in for the minifier's lambda group of LazyListScope.items(List, ...) (id 1 = the content type by index with
// the default contentType, which gives null).
package A;

import java.util.List;

public final class g0_2 implements w4.c_2 {
    public final int id;
    public final List items;

    public g0_2(int id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public Object l(Object index) {
        return null;
    }
}
