// Stand-in for WorkManager's broadcast constraint trackers (charging, battery not low, storage not low) merged under one name: kind picks the tracker, setConstraint keeps the state.
package app.constraints;

public class PowerConstraintTracker {
    public final int kind;
    private volatile Object state;

    public PowerConstraintTracker(int kind) {
        this.kind = kind;
    }

    public final void setConstraint(Object newState) {
        this.state = newState;
    }
}
