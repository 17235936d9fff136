/*
 * Routes Android broadcasts to one of four handlers picked by kind, and each handler casts target
 * to the type it expects. Kind 0 waits for the SyncManager to report a connection, passes it to
 * FirebaseMessaging.b, then unregisters itself. Kind 1 maps charging, battery and storage actions
 * onto a PowerConstraintTracker. Kind 2 logs screen, Doze and power-save changes and samples
 * received bytes while the screen is off. Any other kind rebuilds the VpnManager state from the
 * intent's extras and reports certain transitions of link-based servers to LinkStatsReporter. A
 * kind paired with the wrong target type fails with a ClassCastException in onReceive.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;

import app.collections.Checks;
import app.constraints.BatteryChargingTracker;
import app.constraints.BatteryLowTracker;
import app.constraints.PowerConstraintTracker;
import app.constraints.StorageLowTracker;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.Log2;
import app.logging.Logger;
import app.sync.ClientTask;
import app.sync.LinkStatsReporter;
import app.text.NumberParser;
import app.text.StringOps;
import app.vpn.ConnectedState;
import app.vpn.DeviceStatusMonitor;
import app.vpn.ConnectingState;
import app.vpn.ErrorState;
import app.vpn.VpnManager;
import app.vpn.VpnState;
import app.vpn.XrayCore;
import app.vpn.XrayProfile;

public final class EventReceiver extends BroadcastReceiver {
    // 0 — смена сети, 1 — трекер ограничений, 2 — экран и питание, иначе — статус VPN
    public final int kind;
    /**
     * Not final because the connectivity handler sets it to null after firing. That turns any
     * later delivery into a no-op.
     */
    public Object target;

    /**
     * Leaves target null, so the connectivity handler's null check makes this instance ignore
     * every broadcast.
     */
    public EventReceiver() {
        super();
        this.kind = 0;
    }
    
    /**
     * Target must be a SyncManager for kind 0, a PowerConstraintTracker for 1, a
     * DeviceStatusMonitor for 2, and a VpnManager for any other value.
     */
    public EventReceiver(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Requires target to be a SyncManager, because registration goes through its messaging.b
     * field. Level 3 in the log check is Log.DEBUG.
     */
    public void registerForConnectivity() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((SyncManager) this.target).messaging.b.registerReceiver(this, intentFilter);
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            case 0: {
                // Changes that arrive while isConnected is false do nothing and keep the receiver
                // registered. The first change seen while connected starts work with 0L and
                // detaches the receiver.
                if (this.target != null && ((SyncManager) this.target).isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FirebaseMessaging.b((SyncManager) this.target, 0L);
                    ((SyncManager) this.target).messaging.b.unregisterReceiver(this);
                    // Clearing target after unregistering means a broadcast already in flight
                    // returns at the null check instead of starting work a second time.
                    this.target = null;
                }
                return;
            }
            case 1: {
                Checks.checkNotNull(context, "context");
                Checks.checkNotNull(intent, "intent");
                final PowerConstraintTracker powerConstraintTracker = (PowerConstraintTracker) this.target;
                // The tracker's own kind picks the action family: 0 for charging, 1 for battery
                // level, and any other value for storage.
                final int kind = powerConstraintTracker.kind;
                Checks.checkNotNull(intent, "intent");
                switch (kind) {
                    case 0: {
                        final String action = intent.getAction();
                        // A null action is ignored without logging. An action that matches no case
                        // below is logged but leaves the constraint unchanged.
                        if (action == null) {
                            break;
                        }
                        Logger.get().log(BatteryChargingTracker.TAG, "Received " + action);
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                            case "android.os.action.CHARGING": {
                                // Both the plug-in action and the charging action mark the
                                // constraint as met. Their disconnect and discharging counterparts
                                // clear it.
                                powerConstraintTracker.setConstraint(Boolean.TRUE);
                                break;
                            }
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            case "android.os.action.DISCHARGING": {
                                powerConstraintTracker.setConstraint(Boolean.FALSE);
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().log(BatteryLowTracker.TAG, "Received " + intent.getAction());
                        final String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // The sense is inverted relative to the event names: BATTERY_OKAY
                                // sets true, BATTERY_LOW sets false.
                                case "android.intent.action.BATTERY_OKAY": {
                                    powerConstraintTracker.setConstraint(Boolean.TRUE);
                                    break;
                                }
                                case "android.intent.action.BATTERY_LOW": {
                                    powerConstraintTracker.setConstraint(Boolean.FALSE);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().log(StorageLowTracker.TAG, "Received " + intent.getAction());
                        final String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // Storage follows the same pattern: OK sets true, LOW sets false.
                                case "android.intent.action.DEVICE_STORAGE_OK": {
                                    powerConstraintTracker.setConstraint(Boolean.TRUE);
                                    break;
                                }
                                case "android.intent.action.DEVICE_STORAGE_LOW": {
                                    powerConstraintTracker.setConstraint(Boolean.FALSE);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 2: {
                Checks.checkNotNull(context, "c");
                Checks.checkNotNull(intent, "intent");
                final String action = intent.getAction();
                if (action != null) {
                    final DeviceStatusMonitor deviceStatusMonitor = (DeviceStatusMonitor) this.target;
                    switch (action) {
                        case "android.intent.action.SCREEN_ON": {
                            String suffix = "";
                            // lastSampleMillis is positive only after a SCREEN_OFF has been
                            // recorded, so the first SCREEN_ON logs no suffix. Example: off at
                            // elapsedRealtime 10000 with 5000 bytes received, on at 70000 with
                            // 8000 bytes, passes 60000 ms and 3000 bytes to the formatters.
                            if (deviceStatusMonitor.lastSampleMillis > 0L) {
                                suffix = " (был выключен " + XrayCore.formatDuration(SystemClock.elapsedRealtime() - deviceStatusMonitor.lastSampleMillis) + ", трафик за это время ↓" + XrayCore.formatBytes(XrayCore.currentRxBytes() - deviceStatusMonitor.lastRxBytes) + ")";
                            }
                            Log2.info("CrazyVpnDiag", "экран включён" + suffix);
                            // Runs on every screen-on, whether or not an off sample exists.
                            deviceStatusMonitor.scheduler.invoke();
                            break;
                        }
                        case "android.intent.action.SCREEN_OFF": {
                            // elapsedRealtime keeps counting during sleep, so the later difference
                            // covers the whole time the screen was off. The baseline is never
                            // reset here, so a SCREEN_ON without a new SCREEN_OFF measures from
                            // the old sample.
                            deviceStatusMonitor.lastSampleMillis = SystemClock.elapsedRealtime();
                            deviceStatusMonitor.lastRxBytes = XrayCore.currentRxBytes();
                            Log2.info("CrazyVpnDiag", "экран выключен");
                            break;
                        }
                        case "android.os.action.DEVICE_IDLE_MODE_CHANGED": {
                            final PowerManager powerManager = deviceStatusMonitor.powerManager;
                            // A null powerManager falls through to the second message.
                            Log2.info("CrazyVpnDiag", (powerManager != null && powerManager.isDeviceIdleMode()) ? "телефон ушёл в Doze" : "телефон вышел из Doze");
                            break;
                        }
                        case "android.os.action.POWER_SAVE_MODE_CHANGED": {
                            final PowerManager powerManager = deviceStatusMonitor.powerManager;
                            Log2.info("CrazyVpnDiag", (powerManager != null && powerManager.isPowerSaveMode()) ? "включено энергосбережение" : "энергосбережение выключено");
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                Checks.checkNotNull(context, "c");
                Checks.checkNotNull(intent, "intent");
                final String state = intent.getStringExtra("state");
                // The interrupted flag is true only when the state extra is exactly "revoked". A
                // missing extra gives false.
                final boolean revoked = Checks.areEqual(state, "revoked");
                final VpnManager vpnManager = (VpnManager) this.target;
                vpnManager.interruptedByOtherVpn = revoked;
                vpnManager.pending = false;
                final MutableStateFlow stateHolder = vpnManager.state;
                // The previous state must be read before setValue, because the transition checks
                // below compare it with the new value.
                final VpnState previousState = (VpnState) stateHolder.getValue();
                final MutableStateFlow updatedHolder = vpnManager.state;
                // Missing extras default to 0 for since and false for both flags. A missing error
                // gives null.
                final VpnState computeState = VpnManager.computeState(state, intent.getLongExtra("since", 0L), intent.getStringExtra("error"), intent.getBooleanExtra("unreachable", false), intent.getBooleanExtra("offline", false));
                updatedHolder.setValue(computeState);
                // stateHolder and updatedHolder are the same vpnManager.state flow, so this reads
                // back the value just set.
                final VpnState currentState = (VpnState) stateHolder.getValue();
                final LinkStatsReporter linkStats = vpnManager.linkStats;
                // Without a reporter, the state update above is the only effect.
                if (linkStats == null) {
                    return;
                }
                // Only transitions are reported. ConnectingState to ConnectedState counts as recovered.
                // Entering ErrorState counts as an error, and so does a reachable connection
                // becoming unreachable. Staying in ErrorState reports nothing.
                final boolean recovered = previousState instanceof ConnectingState && currentState instanceof ConnectedState;
                // Подключение было, но сервер перестал отвечать
                final boolean becameUnreachable = previousState instanceof ConnectedState && !((ConnectedState) previousState).serverUnreachable && currentState instanceof ConnectedState && ((ConnectedState) currentState).serverUnreachable;
                final boolean becameError = (!(previousState instanceof ErrorState) && currentState instanceof ErrorState) || becameUnreachable;
                // Example: a reachable ConnectedState followed by an unreachable one gives
                // becameError. ErrorState followed by ErrorState gives neither flag, so nothing is
                // reported.
                if (!recovered && !becameError) {
                    return;
                }
                final String runningServer = vpnManager.preferences.getString("vpn_running_server", (String) null);
                // A missing running-server preference ends the handler without reporting.
                if (runningServer == null) {
                    return;
                }
                String linkId = null;
                // linkId is the text after the "link:" prefix up to the first '/', or the whole
                // remainder when there is no '/'. Example: "link:ab/cd" gives "ab". Any id without
                // the prefix stops here.
                if (NumberParser.startsWith(runningServer, "link:", false)) {
                    final String substringAfter = StringOps.substringAfter(runningServer, "link:");
                    linkId = StringOps.substringBefore(substringAfter, '/', substringAfter);
                }
                if (linkId == null) {
                    return;
                }
                XrayProfile match = null;
                // The full runningServer string, not linkId, is matched against each profile id,
                // and the first match wins. No match ends the handler without reporting.
                final Iterator<XrayProfile> iterator = ((Iterable<XrayProfile>) vpnManager.servers.getValue()).iterator();
                while (iterator.hasNext()) {
                    final XrayProfile candidate = iterator.next();
                    if (Checks.areEqual(candidate.id, runningServer)) {
                        match = candidate;
                        break;
                    }
                }
                final XrayProfile profile = match;
                if (profile == null) {
                    return;
                }
                // The message comes from ErrorState when it has one. Otherwise it is the timeout
                // text only for becameUnreachable, and a recovery sends null.
                final ErrorState errorState = (ErrorState) ((currentState instanceof ErrorState) ? currentState : null);
                String message;
                if (errorState == null || (message = errorState.message) == null) {
                    message = (becameUnreachable ? "timeout: server unreachable" : null);
                }
                // The report is queued on the reporter's executor, so onReceive returns without
                // waiting for it.
                linkStats.runOnExecutor(new ClientTask(linkStats, profile, linkId, recovered, message));
                return;
            }
        }
    }
}
