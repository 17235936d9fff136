/*
 * Bundles a one-argument callback with a state holder into a no-argument action whose behavior
 * kind selects. Kinds 0 and 1 read the holder and forward its value to the callback only when it
 * qualifies. Any other kind clears the holder and then sends a fixed link string.
 */
package app.actions;

// Callback bundle; kind selects which action runs when invoked.
public final class SubscriptionLinkAction implements w4.a_2 {
    public final int kind;
    public final w4.c_2 callback;
    public final F.c0_2 state;

    public SubscriptionLinkAction(w4.c_2 callback, F.c0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // A null value is skipped, so the callback never receives null from this branch.
                Y.g_2 s = (Y.g_2) this.state.getValue();
                if (s != null) {
                    callback.l(s);
                }
                return j4.A_2.a;
            }
            case 1: {
                F.W0_2 current = this.state;
                // Only a complete 16-digit value is passed on.
                if (((String) current.getValue()).length() == 16) {
                    // The holder must hold a non-null String, because length is read on the cast
                    // value.
                    String currentUid = (String) current.getValue();
                    callback.l(currentUid);
                }
                return j4.A_2.a;
            }
            default: {
                // Clears the holder before invoking the callback, so the callback sees the cleared
                // state.
                this.state.setValue(null);
                callback.l("sampleapp://section/subscription");
                return j4.A_2.a;
            }
        }
    }
}
