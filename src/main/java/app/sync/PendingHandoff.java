/*
 * Value holder for a required token and an optional account, compared and hashed by both fields.
 */
package app.sync;

public final class PendingHandoff {
    public final String token;
    public final String account;

    public PendingHandoff(String token, String account) {
        x4.k_2.e(token, "token");
        this.token = token;
        this.account = account;
    }

    public final String getAccount() {
        return this.account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingHandoff)) {
            return false;
        }
        PendingHandoff handoff = (PendingHandoff) other;
        // Both fields go through x4.k_2.a, so two instances match only when token and account each
        // match.
        if (!x4.k_2.a(this.token, handoff.token)) {
            return false;
        }
        if (!x4.k_2.a(this.account, handoff.account)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Token hash times 31 plus the account hash, where a null account adds 0. For example,
        // token hash 2 with no account gives 62.
        int hashCode = this.token.hashCode() * 31;
        String account = this.account;
        return hashCode + (account == null ? 0 : account.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingHandoff(token=");
        sb.append(this.token);
        sb.append(", account=");
        // The output has the form PendingHandoff(token=..., account=...).
        return A.m_2.k(sb, this.account, ")");
    }
}
