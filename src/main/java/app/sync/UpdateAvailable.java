/*
 * Update state holding the ReleaseInfo of an available release. Two instances are equal exactly
 * when their releases are equal, hashCode is the release's hash, and toString prints
 * Available(release=...).
 */
package app.sync;

import space.galberix.android.ReleaseInfo;
import app.collections.Intrinsics;

public final class UpdateAvailable implements UpdateState {
    public final ReleaseInfo release;
    public UpdateAvailable(ReleaseInfo release) {
        this.release = release;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateAvailable)) return false;
        UpdateAvailable other = (UpdateAvailable) o;
        if (!Intrinsics.areEqual(release, other.release)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return release.hashCode();
    }
    @Override
    public String toString() {
        return "Available(release=" + release + ")";
    }
}
