/*
 * Immutable data for the settings account section: name, user id, devices label, update row,
 * limited flag, logout callback, optional notifications row, auth type and guest flag. The
 * constructor takes a bit mask that swaps some arguments for defaults. equals and hashCode cover
 * all nine fields, and hashCode and toString also include a fixed version that no field holds.
 */
package app.autostart;

import app.common.ComposerSetter;

import app.hash.HashCodes;

public final class SettingsAccount {
    public final String accountName;
    public final String authType;
    public final String devicesLabel;
    public final boolean guest;
    public final boolean limited;
    public final NotificationsRow notifications;
    public final w4.a_2 onLogout;
    public final int userId;
    public final UpdateRow updateInfo;

    public SettingsAccount(String str, int i, String str2, UpdateRow configUtils, boolean z, w4.a_2 function0, NotificationsRow notificationsRow, String str3, boolean z2, int i2) {
        // Each set bit in i2 replaces one argument with its default: 32 sets limited to false, 64
        // sets onLogout to null, 128 sets notifications to null, 256 sets authType to "app", and
        // 512 sets guest to false; lower bits are not read. Example: i2 = 768 (256 + 512) keeps
        // the given onLogout and notifications but forces authType to "app" and guest to false.
        boolean z3 = (i2 & 32) != 0 ? false : z;
        w4.a_2 function02 = (i2 & 64) != 0 ? null : function0;
        NotificationsRow notificationsRow2 = (i2 & 128) != 0 ? null : notificationsRow;
        String str4 = (i2 & 256) != 0 ? "app" : str3;
        boolean z4 = (i2 & 512) != 0 ? false : z2;
        this.accountName = str;
        this.userId = i;
        this.devicesLabel = str2;
        this.updateInfo = configUtils;
        this.limited = z3;
        this.onLogout = function02;
        this.notifications = notificationsRow2;
        this.authType = str4;
        this.guest = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsAccount)) {
            return false;
        }
        SettingsAccount settingsAccount = (SettingsAccount) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the
        // nullable ones go through x4.k_2.a.
        if (!x4.k_2.a(this.accountName, settingsAccount.accountName) || this.userId != settingsAccount.userId) {
            return false;
        }
        if (!x4.k_2.a(this.devicesLabel, settingsAccount.devicesLabel)) {
            return false;
        }
        if (!x4.k_2.a(this.updateInfo, settingsAccount.updateInfo) || this.limited != settingsAccount.limited) {
            return false;
        }
        if (!x4.k_2.a(this.onLogout, settingsAccount.onLogout)) {
            return false;
        }
        if (!x4.k_2.a(this.notifications, settingsAccount.notifications)) {
            return false;
        }
        // String.equals is called on this.authType, so authType must be non-null; the 256 default
        // ensures that only when that bit is set.
        return this.authType.equals(settingsAccount.authType) && this.guest == settingsAccount.guest;
    }

    @Override
    public final int hashCode() {
        String str = this.accountName;
        // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
        // a null field; helpers called with 31 handle userId, limited and authType.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = HashCodes.combine(this.userId, result, 31);
        String str2 = this.devicesLabel;
        // 47595005 is the hash code of the fixed version string "2.1.6"
        result = ((result + (str2 == null ? 0 : str2.hashCode())) * 31 + 47595005) * 31;
        UpdateRow configUtils = this.updateInfo;
        result = ComposerSetter.hashBoolean((result + (configUtils == null ? 0 : configUtils.hashCode())) * 31, 31, this.limited);
        w4.a_2 function0 = this.onLogout;
        result = (result + (function0 == null ? 0 : function0.hashCode())) * 31;
        NotificationsRow notificationsRow = this.notifications;
        result = ComposerSetter.hashString((result + (notificationsRow != null ? notificationsRow.hashCode() : 0)) * 31, 31, this.authType);
        // guest is added last, without a further multiply.
        return Boolean.hashCode(this.guest) + result;
    }

    @Override
    public final String toString() {
        String str = this.accountName;
        int i = this.userId;
        String str2 = this.devicesLabel;
        UpdateRow configUtils = this.updateInfo;
        boolean z = this.limited;
        w4.a_2 function0 = this.onLogout;
        NotificationsRow notificationsRow = this.notifications;
        String str3 = this.authType;
        boolean z2 = this.guest;
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsAccount(accountNumber=");
        sb.append(str);
        sb.append(", userId=");
        sb.append(i);
        sb.append(", devicesLabel=");
        sb.append(str2);
        // The version is written as literal text rather than read from a field, matching the
        // constant mixed into hashCode; accountName is printed under the label accountNumber.
        sb.append(", version=2.1.6, update=");
        sb.append(configUtils);
        sb.append(", limited=");
        sb.append(z);
        sb.append(", onLogout=");
        sb.append(function0);
        sb.append(", notifications=");
        sb.append(notificationsRow);
        sb.append(", authType=");
        sb.append(str3);
        sb.append(", guest=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
