/*
 * Immutable auth state for a pairing attempt: a required token, an optional code and bot username,
 * and a flag for whether Telegram is used. All four fields take part in equality, hashing and the
 * string form.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class Pairing implements AuthState {
    public final String token;
    public final String code;
    public final String botUsername;
    public final boolean viaTelegram;

    public Pairing(String token, String code, String botUsername, boolean viaTelegram) {
        // Only token is checked for null. Code and botUsername may be null and are compared and
        // hashed null-safely below.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.code = code;
        this.botUsername = botUsername;
        this.viaTelegram = viaTelegram;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pairing)) {
            return false;
        }
        Pairing pairing = (Pairing) obj;
        if (!Intrinsics.areEqual(this.token, pairing.token) || !Intrinsics.areEqual(this.code, pairing.code) || !Intrinsics.areEqual(this.botUsername, pairing.botUsername) || this.viaTelegram != pairing.viaTelegram) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order token, code, botUsername, viaTelegram as h*31 + next,
        // using 0 for a null string. For example, with code and botUsername null the result is
        // token.hashCode()*31*31*31 + Boolean.hashCode(viaTelegram).
        int hashCode = this.token.hashCode() * 31;
        String str = this.code;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.botUsername;
        int hashCode3 = str2 != null ? str2.hashCode() : 0;
        return Boolean.hashCode(this.viaTelegram) + ((hashCode2 + hashCode3) * 31);
    }

    public String toString() {
        return "Pairing(token=" + this.token + ", code=" + this.code + ", botUsername=" + this.botUsername + ", viaTelegram=" + this.viaTelegram + ")";
    }
}
