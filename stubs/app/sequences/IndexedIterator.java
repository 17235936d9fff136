// Stand-in for kotlin.collections.IndexingIterator: wraps an iterator (delegate) and numbers its values from 0.
package app.sequences;

import java.util.Iterator;

public final class IndexedIterator implements Iterator<IndexedValue> {
    public final Iterator delegate;
    public int index;

    public IndexedIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, delegate.next());
    }
}
