/*
 * Finds an item's index in an IndexedList. The given position is kept when items is null, the list
 * is empty, the element there equals items, or index.find returns -1.
 */
package app.vpn.ui;

import app.qrscan.IndexedList;

public abstract class ListIndexUtils {

    public static final boolean intEquals(int i1, int i2) {
        return i1 == i2;
    }

    public static final int indexOfOrLookup(int position, Object items, IndexedList indexedList) {
        if (items == null || indexedList.size() == 0) {
            return position;
        }
        if (position < indexedList.size() && items.equals(indexedList.get(position))) {
            return position;
        }
        int lookupIndex = indexedList.index.find(items);
        return lookupIndex != -1 ? lookupIndex : position;
    }
}
