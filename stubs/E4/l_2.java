// Stand-in for the minifier's name of kotlin.sequences.SequencesKt: hands on to it.
package E4;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    public static FilteringSequence h(Sequence sequence, Function1 transform) {
        return (FilteringSequence) SequencesKt.mapNotNull(sequence, transform);
    }

    public static List i(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
