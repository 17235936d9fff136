// Stand-in for a library optional (deferred) provider under an invented name: the value once provided (UNSET
// before) and the handlers waiting for it.
package provide;

import deps.Callbacks;

public final class DeferredSlot {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public Callbacks pending;

    public DeferredSlot(Callbacks pending) {
        this.pending = pending;
    }
}
