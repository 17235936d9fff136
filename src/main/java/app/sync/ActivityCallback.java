/*
 * One callback class serves several MainActivity actions. The constructor's kind fixes which
 * branch l runs and what type its argument must be. Branches reach the VPN, its settings store,
 * the API and the app scope through appContainer, and each returns the unit value.
 */
package app.sync;

import android.widget.Toast;

import app.vpn.VpnSettings;

import java.util.Set;

import space.galberix.android.MainActivity;

/** Callbacks of {@link MainActivity}, selected by {@code kind}. */
public final class ActivityCallback implements w4.c_2 {
    public final MainActivity activity;
    public final int kind;
    public ActivityCallback(MainActivity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public Object l(Object value) {
        kotlin.Unit unit = j4.A_2.a;
        MainActivity activity = this.activity;
        // Argument types by kind: 0 takes a back callback; 1, 2 and any other kind take a settings
        // transform; 3 takes a link string and 4 an event name. A mismatch fails the cast.
        switch (kind) {
            // Back handling sends the whole task to the background, so the activity is not
            // finished.
            case 0: { b.u_2 callback = (b.u_2) value; Set tokens = MainActivity.handledLoginTokens; x4.k_2.e(callback, "$this$addCallback"); activity.moveTaskToBack(true); return unit; }
            // Reads the settings before and after the transform and builds a copy of the old
            // settings with the new autoConnect value. The VPN reconnects only when that copy
            // differs from the stored result. Kind 1 and the default branch run the same steps.
            case 1: { w4.c_2 transform = (w4.c_2) value; Set tokens = MainActivity.handledLoginTokens; x4.k_2.e(transform, "transform"); VpnSettings before = (VpnSettings) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().vpn.settingsStore.getSettings()).getValue(); activity.appContainer().vpn.settingsStore.update((VpnSettings) transform.l(before)); VpnSettings after = (VpnSettings) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().vpn.settingsStore.getSettings()).getValue(); VpnSettings merged = VpnSettings.copy(before, after.autoConnect, false, null, false, null, 30); if (!merged.equals(after)) { activity.appContainer().vpn.reconnect(); } return unit; }
            // Stores the transformed settings without comparing them or reconnecting.
            case 2: { w4.c_2 transform = (w4.c_2) value; x4.k_2.e(transform, "it"); Set tokens = MainActivity.handledLoginTokens; activity.appContainer().vpn.settingsStore.update((VpnSettings) transform.l(activity.appContainer().vpn.settingsStore.getSettings().getValue())); return unit; }
            case 3: { String link = (String) value; x4.k_2.e(link, "link"); Toast.makeText(activity, link, Toast.LENGTH_SHORT).show(); return unit; }
            // Launches the funnel call on the app scope with the fixed source sbp_sheet; l returns
            // without waiting for the request.
            case 4: { String event = (String) value; x4.k_2.e(event, "event"); Set tokens = MainActivity.handledLoginTokens; I4.D_2.v(activity.appContainer().scope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> activity.appContainer().api.authFunnel(event, "sbp_sheet", (kotlin.coroutines.Continuation) cont), 3); return unit; }
            default: { w4.c_2 transform = (w4.c_2) value; x4.k_2.e(transform, "transform"); Set tokens = MainActivity.handledLoginTokens; VpnSettings before = (VpnSettings) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().vpn.settingsStore.getSettings()).getValue(); activity.appContainer().vpn.settingsStore.update((VpnSettings) transform.l(before)); VpnSettings after = (VpnSettings) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().vpn.settingsStore.getSettings()).getValue(); VpnSettings merged = VpnSettings.copy(before, after.autoConnect, false, null, false, null, 30); if (!merged.equals(after)) { activity.appContainer().vpn.reconnect(); } return unit; }
        }
    }
}
