// Stand-in for the minifier's name of StringsKt's rangesDelimitedBy lambda (id 1): the next delimiter match as (index, length).
package F4;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class x_2 implements Function2 {
    private final List delimiters;
    private final boolean ignoreCase;

    public x_2(int id, List delimiters, boolean ignoreCase) {
        if (id != 1) {
            throw new IllegalArgumentException("unknown lambda id " + id);
        }
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object input, Object currentIndex) {
        Pair found = StringsKt.findAnyOf((CharSequence) input, delimiters, (Integer) currentIndex, ignoreCase);
        return found == null ? null : new Pair(found.getFirst(), ((String) found.getSecond()).length());
    }
}
