/*
 * Immutable request to confirm replacing a device, holding its hardware id and the text to show.
 * Both values are required non-null, and equality and hashing use both.
 */
package app.home;

import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceConfirm {
    public final String hwid;
    public final String text;

    public ReplaceConfirm(String hwid, String text) {
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        Intrinsics.checkNotNullParameter(text, "text");
        this.hwid = hwid;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceConfirm)) {
            return false;
        }
        ReplaceConfirm replaceConfirm = (ReplaceConfirm) other;
        if (!Intrinsics.areEqual(this.hwid, replaceConfirm.hwid)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, replaceConfirm.text);
    }

    public final int hashCode() {
        // Example: hwid "a" (hash 97) and text "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.text.hashCode() + (this.hwid.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplaceConfirm(hwid=");
        sb.append(this.hwid);
        sb.append(", text=");
        return DescriptorBuilder.finish(sb, this.text, ")");
    }
}
