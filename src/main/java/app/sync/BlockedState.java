/*
 * Immutable update state that holds a release, its file and a hint that may be null, with value
 * equality over all three fields.
 */
package app.sync;

import java.io.File;

import space.galberix.android.ReleaseInfo;

public final class BlockedState implements UpdateState {

    public final ReleaseInfo release;
    public final File file;
    public final String hint;

    public BlockedState(ReleaseInfo release, File file, String hint) {
        x4.k_2.e(release, "release");
        x4.k_2.e(file, "file");
        this.release = release;
        this.file = file;
        this.hint = hint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedState)) {
            return false;
        }
        BlockedState blockedState = (BlockedState) obj;
        return x4.k_2.a(this.release, blockedState.release) && x4.k_2.a(this.file, blockedState.file) && x4.k_2.a(this.hint, blockedState.hint);
    }

    public final int hashCode() {
        // Fields are combined with multiplier 31 and a null hint adds 0. For example, release hash
        // 1, file hash 2 and no hint give (2 + 1*31)*31 = 1023.
        return (this.hint == null ? 0 : this.hint.hashCode()) + ((this.file.hashCode() + (this.release.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return A.m_2.k(new StringBuilder("Blocked(release=").append(this.release).append(", file=").append(this.file).append(", hint="), this.hint, ")");
    }
}
