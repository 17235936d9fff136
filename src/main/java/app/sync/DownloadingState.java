/*
 * Immutable update state that pairs a release with a download percent, compared by value.
 */
package app.sync;

import space.galberix.android.ReleaseInfo;

public final class DownloadingState implements UpdateState {

    public final ReleaseInfo release;
    /**
     * No range check is made here, so any int is stored as given.
     */
    public final int percent;

    public DownloadingState(ReleaseInfo release, int percent) {
        x4.k_2.e(release, "release");
        this.release = release;
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloadingState = (DownloadingState) obj;
        return x4.k_2.a(this.release, downloadingState.release) && this.percent == downloadingState.percent;
    }

    public final int hashCode() {
        // The hash is release.hashCode()*31 + percent, so release hash 2 at 50 percent gives 112.
        return Integer.hashCode(this.percent) + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "Downloading(release=" + this.release + ", percent=" + this.percent + ")";
    }
}
