// Stand-in for the minifier's name of kotlin.sequences.FilteringSequence's iterator: hands on to it.
package E4;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;

public final class f_2 implements Iterator {
    private final Iterator delegate;

    public f_2(FilteringSequence sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
