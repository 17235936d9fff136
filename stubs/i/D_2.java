// Stand-in for the minifier's name of androidx.collection.MutableScatterSet, with the open-addressing arrays R8 read directly: a = metadata (one byte per slot, below 0x80 = occupied, 0x80 = empty; one trailing word), b = elements. a = add, b = clear, c = contains, g = isEmpty.
package i;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class D_2 {
    private final LinkedHashSet<Object> set = new LinkedHashSet<>();
    public long[] a;
    public Object[] b;

    public D_2() {
        sync();
    }

    // Lays the elements out in slot order; capacity is 2^k - 1 (at least 7), as in ScatterSet.
    private void sync() {
        int capacity = 7;
        while (capacity < set.size()) {
            capacity = capacity * 2 + 1;
        }
        b = new Object[capacity + 1];
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
        int slot = 0;
        for (Object element : set) {
            b[slot] = element;
            a[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
            slot++;
        }
        a[a.length - 1] = -1L;
    }

    public boolean a(Object element) {
        boolean added = set.add(element);
        if (added) {
            sync();
        }
        return added;
    }

    public void b() {
        set.clear();
        sync();
    }

    public boolean c(Object element) {
        return set.contains(element);
    }

    public boolean g() {
        return set.isEmpty();
    }
}
