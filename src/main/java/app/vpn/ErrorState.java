/*
 * Holds the message of a failed VPN state, which VpnManager sets when no server is available, the
 * core config fails to build or the service reports an error.
 */
package app.vpn;

/**
 * Error state carrying a message; equality and hash depend on the message alone.
 */
public final class ErrorState implements VpnState {
    public final String message;

    public ErrorState(String str) {
        x4.k_2.e(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or a state of any other type, is never equal.
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return x4.k_2.a(this.message,
                ((ErrorState) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return A.m_2.k(new StringBuilder("Error(message="),
                this.message, ")");
    }
}
