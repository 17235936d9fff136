// Stand-in for the minifier's merged anonymous kotlin Iterable classes (id 0 = Sequence.asIterable()): hands on to the sequence.
package E4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class o_2 implements Iterable {
    private final Sequence sequence;

    public o_2(int id, Sequence sequence) {
        if (id != 0) {
            throw new IllegalArgumentException("unknown iterable id " + id);
        }
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
