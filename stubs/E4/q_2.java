// Stand-in for the minifier's name of kotlin.sequences.TakeSequence with its count folded in (the call sites pass
// none; the count is not in the code, 64 lines is taken): hands on to Sequence.take.
package E4;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class q_2 implements d_2 {
    public static final int COUNT = 64;

    private final Sequence delegate;

    public q_2(Sequence source) {
        this.delegate = SequencesKt.take(source, COUNT);
    }

    @Override
    public Sequence b() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
