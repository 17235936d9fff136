/*
 * Deep-link result carrying a pairing token and compared by value: two instances are equal exactly
 * when their tokens are equal, and hashCode uses the token's own hash, so the token must be
 * non-null to hash.
 */
package app.sync;

import A.DescriptorBuilder;
import app.collections.Intrinsics;

public final class PairToken implements DeepLinkResult {
    public final String token;
    public PairToken(String token) {
        this.token = token;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairToken)) return false;
        PairToken other = (PairToken) o;
        if (!Intrinsics.areEqual(token, other.token)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return token.hashCode();
    }
    @Override
    public String toString() {
        return DescriptorBuilder.k(new StringBuilder("Pair(token="), token, ")");
    }
}
