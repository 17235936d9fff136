/*
 * Value pairing a link to open with an optional toast message, compared and hashed by both fields.
 */
package app.home;

import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class OpenRequest {
    public final String link;
    public final String toast;

    public OpenRequest(String link, String toast) {
        this.link = link;
        this.toast = toast;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenRequest)) {
            return false;
        }
        OpenRequest openRequest = (OpenRequest) other;
        // Both comparisons go through Intrinsics.areEqual, so null links or toasts compare without
        // throwing.
        if (!Intrinsics.areEqual(this.link, openRequest.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.toast, openRequest.toast);
    }

    public final int hashCode() {
        int linkHash = this.link.hashCode() * 31;
        String toast = this.toast;
        // The hash is 31 times the link's hash plus the toast's hash, or plus 0 with no toast. An
        // absent toast and a toast hashing to 0 therefore collide without being equal.
        return linkHash + (toast == null ? 0 : toast.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenRequest(link=");
        sb.append(this.link);
        sb.append(", toast=");
        return DescriptorBuilder.finish(sb, this.toast, ")");
    }
}
