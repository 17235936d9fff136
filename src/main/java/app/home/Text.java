/*
 * Overlay state carrying a plain text message, with equality and hashing on that text.
 */
package app.home;

import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Text implements OverlayState {
    public final String text;

    public Text(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Text)) {
            return false;
        }
        // Intrinsics.areEqual makes the comparison null-safe.
        if (!Intrinsics.areEqual(this.text, ((Text) other).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is just the String hash, so a Text and a Failed holding the same string share a
        // hash but are never equal, because equals checks the class.
        return this.text.hashCode();
    }

    public final String toString() {
        return DescriptorBuilder.finish(new StringBuilder("Text(text="), this.text, ")");
    }
}
