// Stand-in for the source half of kotlin.collections.Grouping under an invented name: iterator() is sourceIterator().
package app.sequences;

import java.util.Iterator;

import kotlin.collections.Grouping;

public interface IterableSource extends Grouping {
    Iterator iterator();

    @Override
    default Iterator sourceIterator() {
        return iterator();
    }
}
