/*
 * A SendState value that carries a failure reason; two instances are equal when x4.k_2.a accepts
 * their reasons.
 */
package app.autostart;

public final class Failed implements SendState {
    public final String reason;

    public Failed(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        String str = this.reason;
        String str2 = ((Failed) obj).reason;
        return x4.k_2.a(str, str2);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on reason directly, so a null reason throws here.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
