/*
 * A login state that carries a required token and an optional code, with value equality over both
 * fields.
 */
package app.device.ui;

public final class TokenCode implements LoginState {
    public final String token;
    public final String code;

    public TokenCode(String str, String str2) {
        x4.k_2.e(str, "token");
        this.token = str;
        this.code = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCode)) {
            return false;
        }
        TokenCode tokenCode = (TokenCode) obj;
        if (x4.k_2.a(this.token, tokenCode.token) && x4.k_2.a(this.code, tokenCode.code)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.token.hashCode() * 31;
        String str = this.code;
        // A null code adds 0, which leaves the token's hash times 31; otherwise the code's hash is
        // added.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // StringBuilder.append writes "null" for a null code.
        return new StringBuilder("Code(token=").append(this.token).append(", code=").append(this.code).append(")").toString();
    }
}
