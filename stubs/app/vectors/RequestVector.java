// Stand-in for androidx.compose.runtime.collection.MutableVector under an invented name: an array and a size.
package app.vectors;

import java.util.Arrays;

public final class RequestVector {
    public Object[] items;
    public int size;

    public RequestVector(Object[] items) {
        this.items = items;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
