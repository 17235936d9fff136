/*
 * Immutable row model for one server in a list, holding display text, an optional ping, and
 * selection and checking flags. The short constructor and copy take a bit mask that decides which
 * arguments are used. equals, hashCode and toString cover all eight fields.
 */
package app.vpn;

import app.collections.Checks;
import app.util.ComposerSetter;
import app.strings.DescriptorBuilder;

public final class ServerItem {

    public final String id;

    public final String name;

    public final String flag;

    public final String subtitle;

    /**
     * Ping in milliseconds; null is allowed.
     */
    public final Integer pingMs;

    public final boolean selected;

    public final boolean checking;

    public final String group;

    /**
     * id and name are checked for null; the other references, including pingMs and group, may be
     * null.
     */
    public ServerItem(Integer ping_ms, String id, String name, String flag, String subtitle, String group, boolean selected, boolean checking) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.subtitle = subtitle;
        this.pingMs = ping_ms;
        this.selected = selected;
        this.checking = checking;
        this.group = group;
    }

    /**
     * Leaves group null and checking false. Bit 32 of i forces selected to false, so i = 32
     * ignores z while i = 0 uses it. The ping argument comes fifth here but first in the main
     * constructor.
     */
    public ServerItem(String str, String str2, String str3, String str4, Integer num, boolean z, int i) {
        this(num, str, str2, str3, str4, null, (i & 32) != 0 ? false : z, false);
    }

    /**
     * Bit 16 of i keeps the original pingMs and bit 32 keeps the original selected; without them,
     * num and z are used. For example, i = 16 with z = true keeps the ping and marks the item
     * selected. id, name, flag, subtitle, group and checking are always carried over unchanged.
     */
    public static ServerItem copy(ServerItem serverItem, Integer num, boolean z, int i) {
        if ((i & 16) != 0) num = serverItem.pingMs;
        if ((i & 32) != 0) z = serverItem.selected;
        String newId = serverItem.id;
        Checks.checkNotNullParameter(newId, "id");
        Checks.checkNotNullParameter(serverItem.name, "name");
        return new ServerItem(num, serverItem.id, serverItem.name, serverItem.flag, serverItem.subtitle, serverItem.group, z, serverItem.checking);
    }

    /**
     * All eight fields take part, the same set that hashCode mixes.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerItem)) return false;
        ServerItem other2 = (ServerItem) other;
        if (!Checks.areEqual(this.id, other2.id)) return false;
        if (!Checks.areEqual(this.name, other2.name)) return false;
        if (!Checks.areEqual(this.flag, other2.flag)) return false;
        if (!Checks.areEqual(this.subtitle, other2.subtitle)) return false;
        if (!Checks.areEqual(this.pingMs, other2.pingMs)) return false;
        if (this.selected != other2.selected) return false;
        if (this.checking != other2.checking) return false;
        return Checks.areEqual(this.group, other2.group);
    }

    /**
     * Folds the fields with multiplier 31, and a null field adds 0; name and the two flags are
     * mixed through ComposerSetter helpers.
     */
    public final int hashCode() {
        int first = this.id.hashCode() * 31;
        String str = this.name;
        int hash = ComposerSetter.mixString(first, 31, str);
        String str2 = this.flag;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.pingMs;
        int mixBoolean = ComposerSetter.mixBoolean(ComposerSetter.mixBoolean((hash3 + (num == null ? 0 : num.hashCode())) * 31, 31, this.selected), 31, this.checking);
        String str4 = this.group;
        return mixBoolean + (str4 == null ? 0 : str4.hashCode());
    }

    public final String toString() {
        // The output is labelled Server, and group is printed last.
        StringBuilder sb = new StringBuilder("Server(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", pingMs=");
        sb.append(this.pingMs);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", checking=");
        sb.append(this.checking);
        sb.append(", group=");
        return DescriptorBuilder.finish(sb, this.group, ")");
    }
}
