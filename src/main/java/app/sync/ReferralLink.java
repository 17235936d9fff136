/*
 * Deep-link result for a referral code taken from an /r/<code> path. Equality and hashCode follow
 * the code, and the constructor passes code to Intrinsics.e before storing it.
 */
package app.sync;

import A.DescriptorBuilder;
import app.collections.Intrinsics;

public final class ReferralLink implements DeepLinkResult {
    public final String code;
    public ReferralLink(String code) {
        Intrinsics.e(code, "code");
        this.code = code;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReferralLink)) return false;
        ReferralLink other = (ReferralLink) o;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return code.hashCode();
    }
    @Override
    public String toString() {
        return DescriptorBuilder.k(new StringBuilder("Referral(code="), code, ")");
    }
}
