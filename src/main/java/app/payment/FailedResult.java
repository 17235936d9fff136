/*
 * Value type implementing AccountState that carries the reason for a failure. The constructor
 * throws through Kotlin's null-parameter check when reason is null, which is what lets hashCode
 * call reason.hashCode() without a guard. Equality and hash depend on reason alone, and toString
 * renders Failed(reason=...).
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements AccountState {
    public final String reason;

    public FailedResult(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    public final String getReason() {
        return this.reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.reason, failedResult.reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Failed(reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
