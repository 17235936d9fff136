/*
 * Immutable auth state that records which provider was used and an optional email. Equality is
 * value-based, so two states with the same provider and email compare equal and hash alike.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNotFound implements AuthState {
    public final AuthProvider via;
    public final String email;

    /**
     * Defaults to Telegram with no email.
     */
    public AccountNotFound() {
        AuthProvider authProvider = AuthProvider.Telegram;
        this.via = authProvider;
        this.email = null;
    }

    /**
     * Neither argument is checked. Email may be null, but hashCode reads via directly, so via must
     * not be null.
     */
    public AccountNotFound(AuthProvider authProvider, String str) {
        this.via = authProvider;
        this.email = str;
    }

    public final AuthProvider getVia() {
        return this.via;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountNotFound)) {
            return false;
        }
        AccountNotFound accountNotFound = (AccountNotFound) obj;
        // Enum constants are singletons, so != is enough for via, while email goes through a
        // null-safe comparison.
        if (this.via != accountNotFound.via) {
            return false;
        }
        return Intrinsics.areEqual(this.email, accountNotFound.email);
    }

    public int hashCode() {
        int hashCode = this.via.hashCode() * 31;
        String str = this.email;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "AccountNotFound(via=" + this.via + ", email=" + this.email + ")";
    }
}
