// Stand-in for a minifier-named library holder: d holds the registered listeners.
package w;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class E0_2 {
    public final List<w4.c_2> d = new CopyOnWriteArrayList<>();
}
