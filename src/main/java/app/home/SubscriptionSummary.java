/*
 * Immutable subscription summary for the home screen, with a required status label and kind and
 * optional expiry and device-count labels. equals compares the three labels with Checks.areEqual
 * and kind by identity, and hashCode folds the fields in the same order.
 */
package app.home;

import app.collections.Checks;
import app.util.HashCodes;

public final class SubscriptionSummary {
    public final String statusLabel;
    public final String expiryLabel;
    public final String devicesLabel;
    public final SubscriptionKind kind;

    public SubscriptionSummary(String statusLabel, String expiryLabel, String devicesLabel, SubscriptionKind kind) {
        Checks.checkNotNullParameter(statusLabel, "statusLabel");
        Checks.checkNotNullParameter(kind, "kind");
        this.statusLabel = statusLabel;
        this.expiryLabel = expiryLabel;
        this.devicesLabel = devicesLabel;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionSummary)) {
            return false;
        }
        SubscriptionSummary other = (SubscriptionSummary) obj;
        if (!Checks.areEqual(this.statusLabel, other.statusLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.expiryLabel, other.expiryLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.devicesLabel, other.devicesLabel)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // statusLabel is dereferenced directly because the constructor rejects null, and a null
        // devicesLabel counts as 0. kind adds Enum.hashCode, which is identity-based, so the value
        // stays the same within one run of the program but can differ between runs.
        int hashCode = HashCodes.addString(this.statusLabel.hashCode() * 31, 31, this.expiryLabel);
        String devicesLabel = this.devicesLabel;
        int hashCode2 = (hashCode + (devicesLabel == null ? 0 : devicesLabel.hashCode())) * 31;
        return this.kind.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // String concatenation prints null labels as "null".
        return "SubscriptionSummary(statusLabel=" + this.statusLabel + ", expiryLabel=" + this.expiryLabel + ", devicesLabel=" + this.devicesLabel + ", kind=" + this.kind + ")";
    }
}
