/*
 * Value for one Xray server profile: a non-null id and name, an optional flag and a JSON config.
 * equals compares all four fields. hashCode mixes the same four fields and counts a null flag as
 * 0.
 */
package app.vpn;

import kotlinx.serialization.json.JsonObject;

public final class XrayProfile {
    public final String id;
    public final String name;
    public final String flag;
    public final JsonObject config;

    /**
     * config is not checked for null, but hashCode calls config.hashCode, so a null config makes
     * hashCode throw.
     */
    public XrayProfile(String str, String str2, String str3,
                       JsonObject jsonObject) {
        x4.k_2.e(str, "id");
        x4.k_2.e(str2, "name");
        this.id = str;
        this.name = str2;
        this.flag = str3;
        this.config = jsonObject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrayProfile)) {
            return false;
        }
        XrayProfile linkProfile = (XrayProfile) obj;
        if (!x4.k_2.a(this.id, linkProfile.id)) {
            return false;
        }
        if (!x4.k_2.a(this.name, linkProfile.name)) {
            return false;
        }
        if (!x4.k_2.a(this.flag, linkProfile.flag)) {
            return false;
        }
        return x4.k_2.a(this.config, linkProfile.config);
    }

    public final int hashCode() {
        int combine = g4.a_2.e(this.id.hashCode() * 31, 31, this.name);
        String str = this.flag;
        // The flag's hash, or 0 when the flag is null, is added to the id and name value before
        // the final multiply by 31, and config's hash is added after it.
        return this.config.hashCode() + ((combine + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "XrayProfile(id=" + this.id + ", name=" + this.name + ", flag=" + this.flag + ", config=" + this.config + ")";
    }
}
