/*
 * Repeats the full home screen call: invoke() passes the stored screen state, every stored
 * callback and the update badge to DeviceScreens.VpnScreenContent in constructor order, together
 * with the composer and three flag words, and returns UnitValue.INSTANCE. k() delegates to
 * invoke(), so both entry points act the same.
 */
package app.home;

import app.compose.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.units.UnitValue;
import app.vpn.ui.DeviceScreens;

public final class HomeScreenComposable implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    /**
     * Each field is passed to VpnScreenContent in the same sequence as the constructor parameters,
     * so adding or reordering one means changing the constructor, the fields and the call
     * together.
     */
    public final ScreenState homeState;
    public final Function0 onRefresh;
    public final Function1 onServerSelect;
    public final Function0 onSubscribeClick;
    public final Function1 onDeviceLimit;
    public final Function0 onRetry;
    public final Function0 onSignIn;
    public final Function0 onSignOut;
    public final Function0 onBuy;
    public final Function0 onRenew;
    public final Function0 onDismiss;
    public final Function1 onSwitchAccount;
    public final Function1 onLinkGroup;
    public final Function1 onCopyUrl;
    public final Function1 onOpenSite;
    public final Function0 onAddServer;
    public final Function1 onGroupToggle;
    public final Function0 onTryCrazy;
    public final Function1 onNoticeClick;
    public final Function1 onNoticeDismiss;
    public final Function0 onAnnounceClick;
    public final Function1 onReplaceConfirm;
    public final Function1 onReplaceCancel;
    public final UpdateBadge updateBadge;
    public final Function0 onUpdateClick;
    public final Function0 onFeedback;
    /**
     * These three flag words belong to the call being repeated and are stored so that invoke() can
     * pass them back.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public HomeScreenComposable(ScreenState homeState, Function0 onRefresh, Function1 onServerSelect, Function0 onSubscribeClick, Function1 onDeviceLimit, Function0 onRetry, Function0 onSignIn, Function0 onSignOut, Function0 onBuy, Function0 onRenew, Function0 onDismiss, Function1 onSwitchAccount, Function1 onLinkGroup, Function1 onCopyUrl, Function1 onOpenSite, Function0 onAddServer, Function1 onGroupToggle, Function0 onTryCrazy, Function1 onNoticeClick, Function1 onNoticeDismiss, Function0 onAnnounceClick, Function1 onReplaceConfirm, Function1 onReplaceCancel, UpdateBadge updateBadge, Function0 onUpdateClick, Function0 onFeedback, int i, int i2, int i3) {
        this.homeState = homeState;
        this.onRefresh = onRefresh;
        this.onServerSelect = onServerSelect;
        this.onSubscribeClick = onSubscribeClick;
        this.onDeviceLimit = onDeviceLimit;
        this.onRetry = onRetry;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onBuy = onBuy;
        this.onRenew = onRenew;
        this.onDismiss = onDismiss;
        this.onSwitchAccount = onSwitchAccount;
        this.onLinkGroup = onLinkGroup;
        this.onCopyUrl = onCopyUrl;
        this.onOpenSite = onOpenSite;
        this.onAddServer = onAddServer;
        this.onGroupToggle = onGroupToggle;
        this.onTryCrazy = onTryCrazy;
        this.onNoticeClick = onNoticeClick;
        this.onNoticeDismiss = onNoticeDismiss;
        this.onAnnounceClick = onAnnounceClick;
        this.onReplaceConfirm = onReplaceConfirm;
        this.onReplaceCancel = onReplaceCancel;
        this.updateBadge = updateBadge;
        this.onUpdateClick = onUpdateClick;
        this.onFeedback = onFeedback;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        F.p_2 composer = (F.p_2) $composer;
        ((Integer) $changed).getClass();
        // Only the first flag word has its low bit ORed in before updateChangedFlags; $$changed1
        // goes through updateChangedFlags as it is, and $$default is passed with no conversion.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = this.$$default;
        // Each Function0 is cast to w4.a_2 and each Function1 to w4.c_2, so every callback passed
        // in must implement the matching interface or this line throws ClassCastException. Two
        // swapped callbacks of the same type would pass without any error.
        DeviceScreens.VpnScreenContent(this.homeState, (w4.a_2) this.onRefresh, (w4.c_2) this.onServerSelect, (w4.a_2) this.onSubscribeClick, (w4.c_2) this.onDeviceLimit, (w4.a_2) this.onRetry, (w4.a_2) this.onSignIn, (w4.a_2) this.onSignOut, (w4.a_2) this.onBuy, (w4.a_2) this.onRenew, (w4.a_2) this.onDismiss, (w4.c_2) this.onSwitchAccount, (w4.c_2) this.onLinkGroup, (w4.c_2) this.onCopyUrl, (w4.c_2) this.onOpenSite, (w4.a_2) this.onAddServer, (w4.c_2) this.onGroupToggle, (w4.a_2) this.onTryCrazy, (w4.c_2) this.onNoticeClick, (w4.c_2) this.onNoticeDismiss, (w4.a_2) this.onAnnounceClick, (w4.c_2) this.onReplaceConfirm, (w4.c_2) this.onReplaceCancel, this.updateBadge, (w4.a_2) this.onUpdateClick, (w4.a_2) this.onFeedback, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return UnitValue.INSTANCE;
    }
}
