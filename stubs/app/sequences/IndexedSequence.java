// Stand-in for kotlin.collections.IndexingIterable (withIndex): iterates the iterator its factory gives, paired with indexes.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class IndexedSequence implements Iterable<IndexedValue> {
    public final Function0 iteratorFactory;

    public IndexedSequence(int kind, Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexedIterator((Iterator) iteratorFactory.invoke());
    }
}
