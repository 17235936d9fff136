/*
 * Overlay state that carries a failure reason string, with equality and hashing based on that
 * reason alone.
 */
package app.home;

import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements OverlayState {
    public final String reason;

    public Failed(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so the
        // comparison never throws on a null reason.
        if (!Intrinsics.areEqual(this.reason, ((Failed) other).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return DescriptorBuilder.finish(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
