/*
 * Immutable value made of a URL plus an optional page URL and back path, with equality, hashing
 * and toString over all three fields in that order. url is required: hashCode calls url.hashCode()
 * directly, while a null pageUrl or backPath counts as 0.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequest {
    public final String url;
    public final String pageUrl;
    public final String backPath;

    public PaymentRequest(String url, String pageUrl, String backPath) {
        this.url = url;
        this.pageUrl = pageUrl;
        this.backPath = backPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        if (!Intrinsics.areEqual(this.url, paymentRequest.url) || !Intrinsics.areEqual(this.pageUrl, paymentRequest.pageUrl) || !Intrinsics.areEqual(this.backPath, paymentRequest.backPath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        String str = this.pageUrl;
        // The fields are folded with the multiplier 31, so with both optional fields null the hash
        // is url.hashCode() * 961.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backPath;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentRequest(url=");
        sb.append(this.url);
        sb.append(", pageUrl=");
        sb.append(this.pageUrl);
        sb.append(", backPath=");
        sb.append(this.backPath);
        sb.append(")");
        return sb.toString();
    }
}
