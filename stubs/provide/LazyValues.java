// Stand-in for a library lazy set of provided values under an invented name: sources stay pending until the
// values are first read.
package provide;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import inject.ValueSource;

public final class LazyValues {
    public volatile Set<Object> values;
    public final Set<ValueSource> pending = new HashSet<>();

    public synchronized Set<Object> get() {
        if (values == null) {
            Set<Object> resolved = new HashSet<>();
            for (Iterator<ValueSource> it = pending.iterator(); it.hasNext(); ) {
                resolved.add(it.next().get());
            }
            pending.clear();
            values = resolved;
        }
        return values;
    }
}
