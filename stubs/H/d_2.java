// Stand-in for the minifier's name of androidx.compose.runtime.collection.MutableVector: b = add, m = isNotEmpty, o = removeAt, a = add at an index, n = remove; h is the content array and j the size, as the fields R8 inlined.
package H;

import androidx.compose.runtime.collection.MutableVector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private final MutableVector vector;
    public Object[] h;
    public int j;

    public d_2(Object[] content) {
        this.vector = new MutableVector(content, 0);
        sync();
    }

    private void sync() {
        h = vector.getContent();
        j = vector.getSize();
    }

    public void b(Object value) {
        vector.add(value);
        sync();
    }

    public boolean m() {
        return vector.isNotEmpty();
    }

    public Object o(int index) {
        Object value = vector.removeAt(index);
        sync();
        return value;
    }

    public void a(int index, Object value) {
        vector.add(index, value);
        sync();
    }

    public boolean n(Object value) {
        boolean removed = vector.remove(value);
        sync();
        return removed;
    }
}
