// Stand-in for a minifier-named library holder in app.auth: c is the collection an item is handed back to.
package app.auth;

import java.util.ArrayList;
import java.util.List;

public final class H_2 {
    public final List<Object> c = new ArrayList<>();
}
