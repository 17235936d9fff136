/*
 * Immutable auth state whose only data is a flag named google; equality and hash depend on that
 * flag alone.
 */
package app.auth2;

public final class SignIn implements AuthState {
    public final boolean google;

    public SignIn(boolean google) {
        this.google = google;
    }

    public final boolean getGoogle() {
        return this.google;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SignIn) {
            return this.google == ((SignIn) obj).google;
        }
        return false;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances have just two
        // distinct hashes.
        return Boolean.hashCode(this.google);
    }

    public String toString() {
        return "SignIn(google=" + this.google + ")";
    }
}
