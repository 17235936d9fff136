/*
 * Immutable description of one server group on the home screen: id, name, title and subtitle,
 * flags for ownership, collapsing, refresh and a broken state, its server list, and optional
 * announce, support and site strings. The constructor requires only title and name to be non-null.
 * equals, hashCode and toString cover all twelve fields, so two groups that differ only in
 * collapsed are different values.
 */
package app.home;

import app.collections.Checks;
import app.text.StringBuilders;
import app.util.HashCodes;
import java.util.List;

public final class ServerGroup {
    /**
     * id may be null; the home list builds a header key from a non-null id and shows headers only
     * when at least one group has an id.
     */
    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * In the home list, a group with ours set and a non-null id stops the preview try entry from
     * being added.
     */
    public final boolean ours;
    /**
     * When collapsed is true the home list keeps the header but adds none of the servers.
     */
    public final boolean collapsed;
    /**
     * servers is not checked for null here, yet the home list and hashCode call methods on it, so
     * a null list fails on first use.
     */
    public final List servers;
    public final boolean refreshable;
    public final String name;
    public final boolean broken;
    public final String announce;
    public final String supportUrl;
    public final String siteUrl;

    public ServerGroup(String id, String title, String subtitle, boolean ours, boolean collapsed, List servers, boolean refreshable, String name, boolean broken, String announce, String supportUrl, String siteUrl) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(name, "name");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.ours = ours;
        this.collapsed = collapsed;
        this.servers = servers;
        this.refreshable = refreshable;
        this.name = name;
        this.broken = broken;
        this.announce = announce;
        this.supportUrl = supportUrl;
        this.siteUrl = siteUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true; otherwise all twelve fields are compared in declaration
        // order and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerGroup)) {
            return false;
        }
        ServerGroup other = (ServerGroup) obj;
        if (!Checks.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (this.ours != other.ours) {
            return false;
        }
        if (this.collapsed != other.collapsed) {
            return false;
        }
        if (!Checks.areEqual(this.servers, other.servers)) {
            return false;
        }
        if (this.refreshable != other.refreshable) {
            return false;
        }
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.broken != other.broken) {
            return false;
        }
        if (!Checks.areEqual(this.announce, other.announce)) {
            return false;
        }
        if (!Checks.areEqual(this.supportUrl, other.supportUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.siteUrl, other.siteUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, and null id, subtitle,
        // announce, supportUrl and siteUrl count as 0, while title, name and the flags go through
        // HashCodes helpers. Example: with id null the value is 0 * 31 = 0 before title is added.
        String str = this.id;
        int hashCode = HashCodes.addString((str == null ? 0 : str.hashCode()) * 31, 31, this.title);
        String str1 = this.subtitle;
        int hashCode1 = HashCodes.addBoolean(HashCodes.addBoolean((hashCode + (str1 == null ? 0 : str1.hashCode())) * 31, 31, this.ours), 31, this.collapsed);
        int hashCode2 = HashCodes.addBoolean(HashCodes.addString(HashCodes.addBoolean((this.servers.hashCode() + hashCode1) * 31, 31, this.refreshable), 31, this.name), 31, this.broken);
        String str2 = this.announce;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.supportUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.siteUrl;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilders.finish receives the builder with every field except siteUrl appended,
        // plus siteUrl and the closing parenthesis.
        return StringBuilders.finish(new StringBuilder("ServerGroup(id=").append(this.id).append(", title=").append(this.title).append(", subtitle=")
                .append(this.subtitle).append(", ours=").append(this.ours).append(", collapsed=").append(this.collapsed).append(", servers=").append(this.servers)
                .append(", refreshable=").append(this.refreshable).append(", name=").append(this.name).append(", broken=").append(this.broken)
                .append(", announce=").append(this.announce).append(", supportUrl=").append(this.supportUrl).append(", siteUrl="), this.siteUrl, ")");
    }
}
