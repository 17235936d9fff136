// Stand-in for the minifier's name of kotlin.sequences.DropTakeSequence: b() is take(n) with the count the
// minifier folded in (E4.q_2.COUNT).
package E4;

import kotlin.sequences.Sequence;

public interface d_2 extends Sequence {
    Sequence b();
}
