// Stand-in for the minifier's name of kotlin.text.DelimitedRangesSequence's iterator: hands on to it.
package F4;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator delegate;

    public b_2(Iterator delegate) {
        this.delegate = delegate;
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
