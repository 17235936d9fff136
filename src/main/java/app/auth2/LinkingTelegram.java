/*
 * Immutable auth state carrying a bot URL, compared and hashed by that URL alone.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import strings.DescriptorBuilder;

public final class LinkingTelegram implements AuthState {
    public final String botUrl;

    public LinkingTelegram(String str) {
        // Rejects a null URL up front, which lets hashCode call botUrl.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "botUrl");
        this.botUrl = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkingTelegram) {
            return Intrinsics.areEqual(this.botUrl, ((LinkingTelegram) obj).botUrl);
        }
        return false;
    }

    public int hashCode() {
        return this.botUrl.hashCode();
    }

    public String toString() {
        return DescriptorBuilder.build(new StringBuilder("LinkingTelegram(botUrl="), this.botUrl, ")");
    }
}
