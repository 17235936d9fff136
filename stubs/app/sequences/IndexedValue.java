// Stand-in for kotlin.collections.IndexedValue with its index and value readable as fields.
package app.sequences;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
