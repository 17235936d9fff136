// Stand-in for the minifier's merged anonymous kotlin Sequence classes (id 1 = CharSequence.lineSequence()): hands on to it.
package E4;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class n_2 implements Sequence {
    private final Sequence delegate;

    public n_2(int id, Object source) {
        if (id != 1) {
            throw new IllegalArgumentException("unknown sequence id " + id);
        }
        this.delegate = StringsKt.lineSequence((CharSequence) source);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
