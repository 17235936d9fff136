/*
 * Presents an EntryStorage's flat entries array as a list of immutable key-value entries. Each
 * call reads the storage again, so size and contents follow later changes to it.
 */
package app.vpn.ui;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends AbstractEntryList {
    public final EntryStorage source;

    public MapEntryList(EntryStorage entryStorage) {
        this.source = entryStorage;
    }

    @Override
    public final Object get(int index) {
        EntryStorage entryStorage = this.source;
        SubscriptionLinkKt.checkIndex(index, entryStorage.size);
        // Entry 3 takes its key from slot 6 and its value from slot 7, and a null in either slot
        // throws.
        int keyIndex = index + index;
        Object[] entries = entryStorage.entries;
        Objects.requireNonNull(entries[keyIndex]);
        Objects.requireNonNull(entries[keyIndex + 1]);
        return new AbstractMap.SimpleImmutableEntry<>(entries[keyIndex], entries[keyIndex + 1]);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
