// Stand-in for the minifier's name of kotlin.text.DelimitedRangesSequence (package-private): hands on to the library class.
package F4;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class c_2 implements Sequence {
    private final Sequence delegate;

    public c_2(CharSequence input, int startIndex, int limit, Function2 getNextMatch) {
        try {
            Constructor constructor = Class.forName("kotlin.text.DelimitedRangesSequence")
                    .getDeclaredConstructor(CharSequence.class, int.class, int.class, Function2.class);
            constructor.setAccessible(true);
            this.delegate = (Sequence) constructor.newInstance(input, startIndex, limit, getNextMatch);
        } catch (ReflectiveOperationException e) {
            // If the library class or its four-argument constructor cannot be reached,
            // construction fails here with IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Iterator iterator() {
        return new b_2(delegate.iterator());
    }
}
