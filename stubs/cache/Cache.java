// Stand-in for a library cache under an invented name: entries by long key.
package cache;

import android.util.LongSparseArray;

public final class Cache {
    public final LongSparseArray<Object> entries = new LongSparseArray<>();
}
