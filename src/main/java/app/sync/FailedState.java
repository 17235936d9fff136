/*
 * Immutable update state that records a failure reason and the release it concerns, which may be
 * null, with value equality on both fields.
 */
package app.sync;

import space.galberix.android.ReleaseInfo;

public final class FailedState implements UpdateState {

    public final ReleaseInfo release;
    public final String reason;

    public FailedState(ReleaseInfo releaseInfo, String reason) {
        this.release = releaseInfo;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) obj;
        return x4.k_2.a(this.release, failedState.release) && x4.k_2.a(this.reason, failedState.reason);
    }

    public final int hashCode() {
        ReleaseInfo releaseInfo = this.release;
        // A null release contributes 0, so with no release the hash is reason.hashCode() alone.
        // Otherwise the hash is the release hash times 31 plus that value.
        return this.reason.hashCode() + ((releaseInfo == null ? 0 : releaseInfo.hashCode()) * 31);
    }

    public final String toString() {
        return "Failed(release=" + this.release + ", reason=" + this.reason + ")";
    }
}
