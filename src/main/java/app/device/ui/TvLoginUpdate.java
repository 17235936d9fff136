/*
 * A value that pairs a required label with an optional click callback; two updates are equal only
 * when both label and onClick match under x4.k_2.a.
 */
package app.device.ui;

public final class TvLoginUpdate {
    public final String label;
    public final w4.a_2 onClick;

    public TvLoginUpdate(String label, w4.a_2 function0) {
        x4.k_2.e(label, "label");
        this.label = label;
        this.onClick = function0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvLoginUpdate)) {
            return false;
        }
        TvLoginUpdate tvLoginUpdate = (TvLoginUpdate) obj;
        if (!x4.k_2.a(this.label, tvLoginUpdate.label) || !x4.k_2.a(this.onClick, tvLoginUpdate.onClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.label.hashCode() * 31;
        w4.a_2 function0 = this.onClick;
        // As in TokenCode, a null callback adds 0, which leaves the label's hash times 31.
        return hash + (function0 == null ? 0 : function0.hashCode());
    }

    public final String toString() {
        // String concatenation prints "null" for a missing callback.
        return "TvLoginUpdate(label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}
