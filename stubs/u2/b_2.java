// Stand-in for the minifier's name of a Play services registry of scheduled tasks (served only as an Android
// AAR): a maps each task's name to its entry and is also the lock.
package u2;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> a = new HashMap<>();
}
