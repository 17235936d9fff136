package app.sync;

import app.collections.Checks;
import descriptors.DescriptorBuilder;

/**
 * Serves as a deep-link result that carries one login token. Equality and the hash code depend
 * only on that token, and toString renders it as Login(token=...).
 */
public final class LoginToken implements DeepLinkResult {
    public final String token;

    public LoginToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginToken)) {
            return false;
        }
        LoginToken loginToken = (LoginToken) obj;
        return Checks.areEqual(this.token, loginToken.token);
    }

    @Override
    public final int hashCode() {
        // A null token makes this call throw NullPointerException.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return DescriptorBuilder.append(new StringBuilder("Login(token="), this.token, ")");
    }
}
