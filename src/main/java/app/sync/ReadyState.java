/*
 * Immutable update state that holds a release and a file, compared by value on both.
 */
package app.sync;

import java.io.File;

import space.galberix.android.ReleaseInfo;

public final class ReadyState implements UpdateState {

    public final ReleaseInfo release;
    public final File file;

    public ReadyState(ReleaseInfo release, File file) {
        x4.k_2.e(release, "release");
        x4.k_2.e(file, "file");
        this.release = release;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        return x4.k_2.a(this.release, readyState.release) && x4.k_2.a(this.file, readyState.file);
    }

    public final int hashCode() {
        // The hash is release.hashCode()*31 + file.hashCode(), so release hash 1 and file hash 2
        // give 33. Pairs that are equal therefore always hash alike, as equals requires.
        return this.file.hashCode() + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(release=" + this.release + ", file=" + this.file + ")";
    }
}
