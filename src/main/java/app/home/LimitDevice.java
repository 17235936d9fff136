/*
 * Immutable entry for one device counted against a device limit: hardware id, optional title,
 * subtitle and a flag for whether it looks like the current phone. Equality and hashing cover all
 * four fields.
 */
package app.home;

import app.hash.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;

public final class LimitDevice {
    public final boolean looksLikeThisPhone;
    public final String subtitle;
    public final String title;
    public final String hwid;

    /**
     * hwid and subtitle must not be null. title may be null, and equals compares it in a null-safe
     * way.
     */
    public LimitDevice(String hwid, String title, String subtitle, boolean looksLikeThisPhone) {
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.hwid = hwid;
        this.title = title;
        this.subtitle = subtitle;
        this.looksLikeThisPhone = looksLikeThisPhone;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitDevice)) {
            return false;
        }
        LimitDevice limitDevice = (LimitDevice) other;
        if (!Intrinsics.areEqual(this.hwid, limitDevice.hwid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, limitDevice.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, limitDevice.subtitle) && this.looksLikeThisPhone == limitDevice.looksLikeThisPhone;
    }

    public final int hashCode() {
        // The hash starts from hwid's hash times 31, folds in title and then subtitle through
        // ComposerSetter.combine, and adds the flag's hash last with no further multiply (1231 for
        // true, 1237 for false).
        return Boolean.hashCode(this.looksLikeThisPhone) + ComposerSetter.combine(ComposerSetter.combine(this.hwid.hashCode() * 31, 31, this.title), 31, this.subtitle);
    }

    public final String toString() {
        return "LimitDevice(hwid=" + this.hwid + ", title=" + this.title + ", subtitle=" + this.subtitle + ", looksLikeThisPhone=" + this.looksLikeThisPhone + ")";
    }
}
