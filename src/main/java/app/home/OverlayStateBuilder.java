/*
 * Merges five upstream values into one ScreenState for the home screen. invoke receives a header
 * triple, the home data, a selection flag, the overlay state and a link, copies them into a new
 * instance and runs invokeSuspend right away. invokeSuspend unpacks the triple into backend state,
 * network id, server groups and dialog state. It then flattens the groups into one server list,
 * takes the preview and widget-source flags from the view model, and passes every piece to the
 * ScreenState constructor.
 */
package app.home;

import app.vpn.VpnState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class OverlayStateBuilder extends SuspendLambda implements Function6 {
    public boolean selection;
    public Overlays overlays;
    public String link;
    public Triple header;
    public HomeData homeData;
    public final HomeViewModel repository;

    public OverlayStateBuilder(HomeViewModel homeViewModel, Continuation continuation) {
        super(6, continuation);
        this.repository = homeViewModel;
    }

    @Override
    public final Object invoke(Object header, Object data, Object selected, Object overlays, Object link, Object continuation) {
        // Each call gets its own instance because the fields hold that call's arguments; reusing
        // this one would mix values from concurrent combinations.
        OverlayStateBuilder overlayStateBuilder = new OverlayStateBuilder(this.repository, (Continuation) continuation);
        overlayStateBuilder.header = (Triple) header;
        overlayStateBuilder.homeData = (HomeData) data;
        overlayStateBuilder.selection = ((Boolean) selected).booleanValue();
        overlayStateBuilder.overlays = (Overlays) overlays;
        overlayStateBuilder.link = (String) link;
        return overlayStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure. There is no suspension point below, so
        // each invoke produces its ScreenState in one pass.
        ResultKt.throwOnFailure(result);
        Triple triple = this.header;
        HomeData data = this.homeData;
        boolean selected = this.selection;
        Overlays currentOverlays = this.overlays;
        String currentLink = this.link;
        // The triple's layout matches what TripleFactory builds: first a Pair of VpnState and
        // network id from PairFactory, then the server group list, then the LinkDialogState.
        Pair backendAndNetwork = (Pair) triple.getFirst();
        List servers = (List) triple.getSecond();
        LinkDialogState dialog = (LinkDialogState) triple.getThird();
        VpnState backend = (VpnState) backendAndNetwork.getFirst();
        String networkId = (String) backendAndNetwork.getSecond();
        SubscriptionSummary subscriptionSummary = data.subscription;
        // allServers gathers the servers of every group in group order, and is passed on next to
        // the grouped list.
        ArrayList allServers = new ArrayList<>();
        Iterator it = servers.iterator();
        while (it.hasNext()) {
            k4.r_2.o(allServers, ((ServerGroup) it.next()).servers);
        }
        boolean busy = currentOverlays.busy;
        boolean isPreview = this.repository.isPreview;
        // hasWidgetSource is true whenever the view model has any widgetSource set.
        boolean hasWidgetSource = this.repository.widgetSource != null;
        boolean ownerManaged = data.ownerManaged;
        ReplaceConfirm replaceConfirm = currentOverlays.replaceConfirm;
        List buttons = data.buttons;
        boolean showAiChatTab = data.showAiChatTab;
        boolean canSwitchAccount = data.canSwitchAccount;
        DeviceLimitState limitState = data.deviceLimit;
        String message = currentOverlays.message;
        boolean confirmTrial = currentOverlays.confirmTrial;
        String notice = currentOverlays.notice;
        boolean pinging = false;
        // pinging becomes true if any flattened server is still checking; with no servers it stays
        // false.
        for (Object server : allServers) pinging |= ((app.vpn.ServerItem) server).checking;
        return new ScreenState(backend, networkId, subscriptionSummary, buttons, allServers, selected, showAiChatTab, canSwitchAccount, limitState, busy, message, confirmTrial, notice, ownerManaged, replaceConfirm, servers, isPreview, dialog, hasWidgetSource, currentLink, pinging);
    }
}
