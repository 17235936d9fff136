/*
 * Immutable pair of a notice title and text, with value equality over both fields, getters, and a
 * toString of the form SuccessNotice(title=..., text=...). title must be non-null for hashCode,
 * while text may be null.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessNotice {
    public final String title;
    public final String text;

    public SuccessNotice(String str, String str2) {
        this.title = str;
        this.text = str2;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessNotice)) {
            return false;
        }
        SuccessNotice successNotice = (SuccessNotice) obj;
        if (!Intrinsics.areEqual(this.title, successNotice.title) || !Intrinsics.areEqual(this.text, successNotice.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null text adds 0, which leaves the hash at title.hashCode() * 31.
        int hashCode = this.title.hashCode() * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SuccessNotice(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
