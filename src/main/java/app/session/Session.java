/*
 * Immutable value holding a user's access and refresh tokens plus a user id, auth type, account
 * number and limited flag; copy replaces only the two tokens, and equals, hashCode and toString
 * cover all six fields.
 */
package app.session;

import common.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

import util.ComposerSetter;

// Auth tokens and metadata of the logged-in user.
public final class Session {
    public final String accessToken;
    public final String refreshToken;
    public final int userId;
    public final String authType;
    public final String accountNumber;
    public final boolean limited;

    public Session(int userId, String accessToken, String refreshToken, String authType, String accountNumber, boolean limited) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.authType = authType;
        this.accountNumber = accountNumber;
        this.limited = limited;
    }

    // Copies the session with new tokens, keeping the remaining fields.
    public static Session copy(Session session, String newAccessToken, String newRefreshToken) {
        // No null check is made on session, so a null argument fails with NullPointerException on
        // the first field read.
        return new Session(
                session.userId,
                newAccessToken,
                newRefreshToken,
                session.authType,
                session.accountNumber,
                session.limited
        );
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; otherwise fields are compared one by one with the null-safe
        // Intrinsics.areEqual, returning false at the first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        if (userId != other.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(authType, other.authType)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNumber, other.accountNumber)) {
            return false;
        }
        return limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 so that equal sessions hash alike;
        // accessToken.hashCode() is called directly, so hashing needs a non-null accessToken.
        int hash = ComposerSetter.addStringHash(accessToken.hashCode() * 31, 31, refreshToken);
        int hash1 = ComposerSetter.addStringHash(ErrorFactory.addIntHash(userId, hash, 31), 31, authType);
        // A null accountNumber contributes 0 instead of throwing.
        int hash2 = (hash1 + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
        // limited is added last, without a further multiply by 31.
        return Boolean.hashCode(limited) + hash2;
    }

    @Override
    public final String toString() {
        return "Session(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", userId=" + userId
                + ", authType=" + authType + ", accountNumber=" + accountNumber + ", limited=" + limited + ")";
    }
}
