// Stand-in for the minifier's name of kotlin.text.LinesIterator (not reachable from Java): the iterator of lineSequence().
package F4;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class h_2 implements Iterator {
    private final Iterator delegate;

    public h_2(CharSequence input) {
        this.delegate = StringsKt.lineSequence(input).iterator();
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
