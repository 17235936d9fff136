/*
 * Immutable auth state holding an optional error message. Two instances are equal exactly when
 * their errors are equal, and two null errors count as equal.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import strings.DescriptorBuilder;

public final class EmailEntry implements AuthState {
    public final String error;

    public EmailEntry(String str) {
        this.error = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmailEntry) {
            return Intrinsics.areEqual(this.error, ((EmailEntry) obj).error);
        }
        return false;
    }

    public int hashCode() {
        String str = this.error;
        // A null error hashes to 0, which matches equals treating two null errors as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return DescriptorBuilder.build(new StringBuilder("EmailEntry(error="), this.error, ")");
    }
}
