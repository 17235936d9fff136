// Stand-in for a library holder under an invented name: keeps the policy and listener it is made with.
package app.state;

import app.units.UnitScale;

public final class StateStore {
    public final StorePolicy policy;
    public final UnitScale listener;

    public StateStore(StorePolicy policy, UnitScale listener) {
        this.policy = policy;
        this.listener = listener;
    }
}
