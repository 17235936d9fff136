/*
 * Immutable bundle of transient home-screen overlay state: a busy flag, an optional message, a
 * trial-confirmation flag, an optional notice and an optional pending ReplaceConfirm.
 * OverlaysFactory creates it, and OverlayStateBuilder copies its fields into the screen state.
 */
package app.home;

import app.hash.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;

public final class Overlays {
    public final boolean busy;
    public final boolean confirmTrial;
    public final String message;
    public final String notice;
    public final ReplaceConfirm replaceConfirm;

    /**
     * No argument is checked. message, notice and replaceConfirm may each be null, and equals and
     * hashCode treat null as an ordinary value.
     */
    public Overlays(boolean busy, String message, boolean confirmTrial, String notice, ReplaceConfirm replaceConfirm) {
        this.busy = busy;
        this.message = message;
        this.confirmTrial = confirmTrial;
        this.notice = notice;
        this.replaceConfirm = replaceConfirm;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Overlays)) {
            return false;
        }
        Overlays overlays = (Overlays) other;
        if (this.busy != overlays.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, overlays.message)) {
            return false;
        }
        if (this.confirmTrial != overlays.confirmTrial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, overlays.notice)) {
            return false;
        }
        // replaceConfirm is compared with ReplaceConfirm.equals, so two confirmations with the
        // same hwid and text count as equal.
        return Intrinsics.areEqual(this.replaceConfirm, overlays.replaceConfirm);
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.busy) * 31;
        String message = this.message;
        // The hash runs busy, message, confirmTrial, notice, replaceConfirm, multiplying by 31 at
        // each step. confirmTrial is folded in through ComposerSetter.combineBoolean, and each
        // nullable field adds 0 when null.
        int combineBoolean = ComposerSetter.combineBoolean((hashCode + (message == null ? 0 : message.hashCode())) * 31, 31, this.confirmTrial);
        String notice = this.notice;
        int hashCode2 = (combineBoolean + (notice == null ? 0 : notice.hashCode())) * 31;
        ReplaceConfirm replaceConfirm = this.replaceConfirm;
        return hashCode2 + (replaceConfirm != null ? replaceConfirm.hashCode() : 0);
    }

    public final String toString() {
        return "Overlays(busy=" + this.busy + ", message=" + this.message + ", confirmTrial=" + this.confirmTrial + ", notice=" + this.notice + ", replaceConfirm=" + this.replaceConfirm + ")";
    }
}
