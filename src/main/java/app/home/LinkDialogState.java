/*
 * State of a link-entry dialog: a busy flag, an optional error message and the entered text, with
 * value equality over all three.
 */
package app.home;

import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class LinkDialogState {
    public final boolean busy;
    public final String error;
    public final String text;

    // Bits of the mask select defaults: 1 for busy, 2 for error, 4 for text.
    public LinkDialogState(int defaultsMask, String error, String text, boolean busy) {
        busy = (defaultsMask & 1) != 0 ? false : busy;
        error = (defaultsMask & 2) != 0 ? null : error;
        // With mask 7 every argument is replaced, giving busy false, no error and empty text. With
        // mask 0 all passed values are kept as given.
        text = (defaultsMask & 4) != 0 ? "" : text;
        // The null check on text runs after defaulting, so a null text is accepted only when bit 4
        // of the mask replaces it.
        Intrinsics.checkNotNullParameter(text, "text");
        this.busy = busy;
        this.error = error;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkDialogState)) {
            return false;
        }
        LinkDialogState linkDialogState = (LinkDialogState) other;
        if (this.busy != linkDialogState.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, linkDialogState.error)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, linkDialogState.text);
    }

    public final int hashCode() {
        int busyHash = Boolean.hashCode(this.busy) * 31;
        String error = this.error;
        // The hash chains busy, then error (0 when null), then text. Example: not busy, no error
        // and empty text give (1237 * 31 + 0) * 31 + 0 = 1,188,757.
        return this.text.hashCode() + ((busyHash + (error == null ? 0 : error.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkDialogState(busy=");
        sb.append(this.busy);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", text=");
        return DescriptorBuilder.finish(sb, this.text, ")");
    }
}
