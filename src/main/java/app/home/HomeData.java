/*
 * Immutable snapshot of the home screen: a subscription summary, the button and server-order
 * lists, flags for the chat tab, account switching and owner management, and optional device-limit
 * state, notice, offer expiry and replace prompt. The full constructor checks only serverOrder for
 * null. The shorter constructor fills in defaults from a bit mask, and copy$default builds a
 * changed copy in the same way. equals, hashCode and toString cover all ten fields.
 */
package app.home;

import app.collections.Checks;
import app.util.HashCodes;
import java.util.ArrayList;
import java.util.List;

public final class HomeData {
    public final SubscriptionSummary subscription;
    /**
     * The constructor does not check buttons, but hashCode calls buttons.hashCode() directly, so
     * buttons must be non-null before the object is hashed.
     */
    public final List buttons;
    public final List serverOrder;
    public final boolean showAiChatTab;
    public final boolean canSwitchAccount;
    public final DeviceLimitState deviceLimit;
    public final String notice;
    public final boolean ownerManaged;
    public final Long offerExpiresAt;
    public final ReplaceConfirm replaceConfirm;

    public HomeData(SubscriptionSummary subscription, List buttons, List serverOrder, boolean showAiChatTab, boolean canSwitchAccount, DeviceLimitState deviceLimit, String notice, boolean ownerManaged, Long offerExpiresAt, ReplaceConfirm replaceConfirm) {
        Checks.checkNotNullParameter(serverOrder, "serverOrder");
        this.subscription = subscription;
        this.buttons = buttons;
        this.serverOrder = serverOrder;
        this.showAiChatTab = showAiChatTab;
        this.canSwitchAccount = canSwitchAccount;
        this.deviceLimit = deviceLimit;
        this.notice = notice;
        this.ownerManaged = ownerManaged;
        this.offerExpiresAt = offerExpiresAt;
        this.replaceConfirm = replaceConfirm;
    }

    // Bits set in defaults replace canSwitchAccount, ownerManaged and offerExpiresAt with their defaults.
    public HomeData(SubscriptionSummary subscription, List buttons, List serverOrder, boolean showAiChatTab, boolean canSwitchAccount, boolean ownerManaged, Long offerExpiresAt, int defaults) {
        // deviceLimit, notice and replaceConfirm are always null on this path. Example: defaults =
        // 272 (256 + 16) gives canSwitchAccount false and offerExpiresAt null, while ownerManaged
        // keeps the value passed in.
        this(subscription, buttons, serverOrder, showAiChatTab, (defaults & 16) != 0 ? false : canSwitchAccount, (DeviceLimitState) null, (String) null, (defaults & 128) != 0 ? false : ownerManaged, (defaults & 256) != 0 ? null : offerExpiresAt, (ReplaceConfirm) null);
    }

    /**
     * A set bit in i keeps the field from homeData and a clear bit takes the argument: bit 2 for
     * buttons, 32 for deviceLimit, 64 for notice and 512 for replaceConfirm. subscription,
     * serverOrder and ownerManaged always come from homeData. Example: i = 2|32|64|256|512 gives a
     * copy equal to homeData.
     */
    public static HomeData copy$default(HomeData homeData, ArrayList buttons, boolean showAiChatTab, boolean canSwitchAccount, DeviceLimitState deviceLimit, String notice, ReplaceConfirm replaceConfirm, int i) {
        SubscriptionSummary subscription = homeData.subscription;
        List buttons2;
        if ((i & 2) != 0) {
            buttons2 = homeData.buttons;
        } else {
            buttons2 = buttons;
        }
        List serverOrder = homeData.serverOrder;
        boolean showAiChatTab2 = homeData.showAiChatTab;
        boolean canSwitchAccount2 = homeData.canSwitchAccount;
        DeviceLimitState deviceLimit2 = (i & 32) != 0 ? homeData.deviceLimit : deviceLimit;
        String notice2 = (i & 64) != 0 ? homeData.notice : notice;
        boolean ownerManaged = homeData.ownerManaged;
        // Offer expiry has no argument of its own: with bit 256 set it is carried over, and
        // otherwise the copy gets null.
        Long offerExpiresAt = (i & 256) != 0 ? homeData.offerExpiresAt : null;
        ReplaceConfirm replaceConfirm2 = (i & 512) != 0 ? homeData.replaceConfirm : replaceConfirm;
        homeData.getClass();
        // This path checks buttons for null, while the primary constructor checks only
        // serverOrder.
        Checks.checkNotNullParameter(buttons2, "buttons");
        Checks.checkNotNullParameter(serverOrder, "serverOrder");
        return new HomeData(subscription, buttons2, serverOrder, showAiChatTab2, canSwitchAccount2, deviceLimit2, notice2, ownerManaged, offerExpiresAt, replaceConfirm2);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise every field is compared in declaration
        // order, references through Checks.areEqual and booleans with !=, and the first mismatch
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeData)) {
            return false;
        }
        HomeData other = (HomeData) obj;
        if (!Checks.areEqual(this.subscription, other.subscription)) {
            return false;
        }
        if (!Checks.areEqual(this.buttons, other.buttons)) {
            return false;
        }
        if (!Checks.areEqual(this.serverOrder, other.serverOrder)) {
            return false;
        }
        if (this.showAiChatTab != other.showAiChatTab) {
            return false;
        }
        if (this.canSwitchAccount != other.canSwitchAccount) {
            return false;
        }
        if (!Checks.areEqual(this.deviceLimit, other.deviceLimit)) {
            return false;
        }
        if (!Checks.areEqual(this.notice, other.notice)) {
            return false;
        }
        if (this.ownerManaged != other.ownerManaged) {
            return false;
        }
        if (!Checks.areEqual(this.offerExpiresAt, other.offerExpiresAt)) {
            return false;
        }
        if (!Checks.areEqual(this.replaceConfirm, other.replaceConfirm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with the running value multiplied by
        // 31 between them, and the flags go through HashCodes.addBoolean. Null subscription,
        // deviceLimit, notice, offerExpiresAt and replaceConfirm each count as 0; with
        // subscription null the first step is 0 * 31 = 0.
        SubscriptionSummary subscription = this.subscription;
        int hashCode = (subscription == null ? 0 : subscription.hashCode()) * 31;
        int hashCode2 = (this.buttons.hashCode() + hashCode) * 31;
        int hashCode3 = HashCodes.addBoolean(HashCodes.addBoolean((this.serverOrder.hashCode() + hashCode2) * 31, 31, this.showAiChatTab), 31, this.canSwitchAccount);
        DeviceLimitState deviceLimit = this.deviceLimit;
        int hashCode4 = (hashCode3 + (deviceLimit == null ? 0 : deviceLimit.hashCode())) * 31;
        String notice = this.notice;
        int hashCode5 = HashCodes.addBoolean((hashCode4 + (notice == null ? 0 : notice.hashCode())) * 31, 31, this.ownerManaged);
        Long offerExpiresAt = this.offerExpiresAt;
        int hashCode6 = (hashCode5 + (offerExpiresAt == null ? 0 : offerExpiresAt.hashCode())) * 31;
        ReplaceConfirm replaceConfirm = this.replaceConfirm;
        return hashCode6 + (replaceConfirm != null ? replaceConfirm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // All ten fields are listed in declaration order using their own toString, and string
        // concatenation prints null fields as "null".
        return "HomeData(subscription=" + this.subscription + ", buttons=" + this.buttons + ", serverOrder=" + this.serverOrder + ", showAiChatTab=" + this.showAiChatTab + ", canSwitchAccount=" + this.canSwitchAccount + ", deviceLimit=" + this.deviceLimit + ", notice=" + this.notice + ", ownerManaged=" + this.ownerManaged + ", offerExpiresAt=" + this.offerExpiresAt + ", replaceConfirm=" + this.replaceConfirm + ")";
    }
}
