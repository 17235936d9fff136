/*
 * Fills the home list scope in a fixed order: a top entry, subscription and device-limit entries
 * when present, buttons, a servers header, then each server group, and last the optional add-link
 * and sign-in entries. Each entry goes in under a string key with its content wrapped in a
 * PreferenceStore. Server groups are walked twice: first to learn whether any group has an id,
 * then to add headers, server rows, or a try entry for empty groups with no id in preview mode.
 * Every decision reads ScreenState fields at the moment invoke() runs.
 */
package app.home;

import app.blink.CrazyColors;
import app.collections.Checks;
import androidx.compose.runtime.MutableState;
import app.device.ui.ListGetter;
import app.device.ui.PaymentLambda;
import app.device.ui.ScreenContentLambda;
import app.device.ui.ServerListLambda;
import app.device.ui.VpnItemContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.ItemKeyLambda;
import app.log.ConfigTransform;
import app.prefs.PreferenceStore;
import app.units.UnitValue;
import java.util.List;

/**
 * Holds the screen state, colors, layout flag and callbacks; invoke() reads them on each run and
 * keeps no state of its own between runs.
 */
public final class LazyHomeContent implements Function1, w4.c_2 {
    public final ScreenState $vm;
    public final boolean $isCompact;
    public final N.b_2 $palette;
    public final CrazyColors $state;
    public final w4.c_2 $onSignIn;
    public final w4.c_2 $onResolveDeviceLimit;
    public final w4.c_2 $onDismissDeviceLimit;
    public final w4.a_2 $onButtons;
    public final w4.a_2 $onAppeal;
    public final w4.c_2 $onGroupSelect;
    /**
     * Every group header built below gets this same MutableState, so the headers and the caller
     * share one link target.
     */
    public final MutableState $linkTarget;
    public final w4.c_2 $onLinkSelect;
    public final w4.a_2 $onAddLink;

    public LazyHomeContent(ScreenState screenState, boolean z, N.b_2 preferenceStore, CrazyColors crazyColors, w4.c_2 onSignIn, w4.c_2 onResolveDeviceLimit, w4.c_2 onDismissDeviceLimit, w4.a_2 onButtons, w4.a_2 onAppeal, w4.c_2 onGroupSelect, MutableState mutableState, w4.c_2 onLinkSelect, w4.a_2 onAddLink) {
        this.$vm = screenState;
        this.$isCompact = z;
        this.$palette = preferenceStore;
        this.$state = crazyColors;
        this.$onSignIn = onSignIn;
        this.$onResolveDeviceLimit = onResolveDeviceLimit;
        this.$onDismissDeviceLimit = onDismissDeviceLimit;
        this.$onButtons = onButtons;
        this.$onAppeal = onAppeal;
        this.$onGroupSelect = onGroupSelect;
        this.$linkTarget = mutableState;
        this.$onLinkSelect = onLinkSelect;
        this.$onAddLink = onAddLink;
    }

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        r.g_2 listScope = (r.g_2) $this$LazyColumn;
        // The scope argument is checked for null before any entry is added.
        Checks.checkNotNullParameter(listScope, "$this$LazyColumn");
        // The top entry is added first on every run, before any state is checked.
        r.g_2.a(listScope, "top", new PreferenceStore(-394550490, new VpnNoticeContent(this.$isCompact, this.$palette, 0), true), 2);
        ScreenState screenState = this.$vm;
        SubscriptionSummary it = screenState.subscription;
        CrazyColors crazyColors = this.$state;
        // The subscription and device-limit entries appear only when the matching ScreenState
        // field is non-null; the buttons and servers-header entries follow in all cases.
        if (it != null) {
            r.g_2.a(listScope, "subscription", new PreferenceStore(486271042, new VpnItemContent(it, crazyColors, this.$onSignIn), true), 2);
        }
        DeviceLimitState it2 = screenState.deviceLimit;
        if (it2 != null) {
            r.g_2.a(listScope, "device-limit", new PreferenceStore(95764948, new HomeSectionContent(it2, screenState, this.$onResolveDeviceLimit, this.$onDismissDeviceLimit), true), 2);
        }
        r.g_2.a(listScope, "buttons", new PreferenceStore(-1057194609, new HomeSectionContent(screenState, crazyColors, this.$onButtons, this.$onSignIn), true), 2);
        r.g_2.a(listScope, "servers-header", new PreferenceStore(-579222290, new VpnItemContent(crazyColors, screenState, this.$onAppeal, 7), true), 2);
        // serverGroups is cast unchecked, so an element of any other type fails with
        // ClassCastException inside the loops.
        List<ServerGroup> groups = (List<ServerGroup>) screenState.serverGroups;
        // Group headers are shown only when at least one group has an id.
        boolean anyNamed = false;
        for (ServerGroup group : groups) {
            if (group.id != null) {
                anyNamed = true;
                break;
            }
        }
        outer:
        for (ServerGroup group : groups) {
            // A group is listed when it has an id or at least one server. Example: id null with
            // servers [s1, s2] gives two server rows and no header; id "eu" with no servers gives
            // the header "group-eu" and zero server rows.
            if (group.id != null || !group.servers.isEmpty()) {
                // A header needs a named group somewhere in the list and an id on this group,
                // because its key is built from that id.
                if (anyNamed) {
                    String key = group.id;
                    if (key != null) {
                        r.g_2.a(listScope, "group-".concat(key), new PreferenceStore(-419011505, new VpnItemContent(group, this.$onGroupSelect, this.$linkTarget, 8), true), 2);
                    }
                }
                // A collapsed group keeps its header but adds no server rows.
                if (!group.collapsed) {
                    List servers = group.servers;
                    ConfigTransform keyTransform = new ConfigTransform(17);
                    int size = servers.size();
                    ItemKeyLambda itemKey = new ItemKeyLambda(keyTransform, 17, servers);
                    ListGetter contentType = new ListGetter(3, servers);
                    ScreenContentLambda itemContent = new ScreenContentLambda(servers, this.$onLinkSelect, 1);
                    // The server count, the key and content-type lambdas and the row content go to
                    // the scope in one call, and the rows use $onLinkSelect.
                    listScope.b(size, itemKey, contentType, new PreferenceStore(-632812321, itemContent, true));
                }
            } else if (screenState.isPreview) {
                // An own group with an id already exists, so no "try" entry is added for this empty group.
                for (ServerGroup it3 : groups) {
                    if (it3.ours && it3.id != null) {
                        continue outer;
                    }
                }
                // This point is reached only in guest mode (isPreview) when no group is both ours and
                // named.
                r.g_2.a(listScope, "try-crazy", new PreferenceStore(-1785104213, new ServerListLambda(this.$vm, 2, this.$onSignIn), true), 2);
            }
        }
        // The add-link and sign-in entries come after all groups, and each depends only on its own
        // flag, so sign-in appears whenever isPreview is true.
        if (this.$vm.showAddLink) {
            w4.a_2 function0 = this.$onAddLink;
            r.g_2.a(listScope, "add-link", new PreferenceStore(-176743189, new PaymentLambda(function0, crazyColors, 2), true), 2);
        }
        if (this.$vm.isPreview) {
            r.g_2.a(listScope, "sign-in", new PreferenceStore(2097191444, new ServerListLambda(this.$onSignIn, 3, crazyColors), true), 2);
        }
        return UnitValue.INSTANCE;
    }
}
