/*
 * Reacts when the bound VPN service goes away while the manager believes a tunnel is up or
 * starting. It confirms through the process status that the VPN process was running, then records
 * the exit and marks the manager disconnected. It restarts the tunnel unless crashes have repeated
 * within the last ten minutes.
 */
package app.vpn;

import app.collections.Checks;
import app.collections.CollectionUtils.Joiner;
import app.log.Log2;
import app.text.NumberParser;
import app.vpn.dns.CoroutineLauncher;
import app.vpn.ui.ProcessStatus;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;
import android.os.SystemClock;

import java.io.File;
import java.util.List;

import space.galberix.core.vpn.XrayVpnService;

public final class VpnServiceConnection implements ServiceConnection {

    public final VpnManager controller;

    public VpnServiceConnection(VpnManager controller) {
        this.controller = controller;
    }

    public final void onServiceConnected(ComponentName component_name, IBinder service) {
    }

    public final void onServiceDisconnected(ComponentName component_name) {
        VpnManager vpn = this.controller;
        Object value = vpn.state.getValue();
        // Nothing happens unless the manager state is connected or connecting.
        if (value instanceof ConnectedState || value instanceof ConnectingState) {
            List fallbackDnsServers = XrayVpnService.CONNECTIVITY_CHECKS;
            Context app_context = vpn.context;
            Checks.checkNotNullExpressionValue(app_context, "app");
            String status = (String) Joiner.firstOrNull(ProcessStatus.read(app_context));
            // The first status entry must also read connected or connecting; any other status ends
            // handling here.
            if (Checks.areEqual(status, "connected") || Checks.areEqual(status, "connecting")) {
                File logFile = Log2.logFile;
                Log2.warn("SampleTunnel", "процесс VPN остановлен — туннеля нет", null);
                Context app_context2 = vpn.context;
                Checks.checkNotNullExpressionValue(app_context2, "app");
                // The second status entry is parsed as a number for recordExit, and a missing or
                // unparsable value becomes 0.
                String text = (String) Joiner.getOrNull(1, ProcessStatus.read(app_context2));
                Long longOrNull = text != null ? NumberParser.parseLongOrNull(text) : null;
                vpn.recordExit(longOrNull != null ? longOrNull.longValue() : 0L, "died");
                Context app_context3 = vpn.context;
                Checks.checkNotNullExpressionValue(app_context3, "app");
                XrayCore.sendDiagnosticBroadcast(app_context3, "vpn_died");
                // Both flags are set before the state changes to Disconnected.
                vpn.killedInBackground = true;
                vpn.stoppedBySystem = true;
                vpn.state.setValue(Disconnected.INSTANCE);
                long now = SystemClock.elapsedRealtime();
                vpn.lastCrashTime = now;
                // forget crashes older than ten minutes
                while (!vpn.recentCrashes.isEmpty() && now - ((Number) vpn.recentCrashes.first()).longValue() >= 600000L) {
                    vpn.recentCrashes.removeFirst();
                }
                int count = vpn.recentCrashes.size();
                // count is taken after pruning and before this crash is added, so three crashes
                // still within the window stop any automatic restart.
                if (count >= 3) {
                    File logFile2 = Log2.logFile;
                    Log2.warn("SampleTunnel", "процесс VPN гибнет раз за разом — сами больше не поднимаем, ждём открытия приложения", null);
                } else {
                    // VpnService.prepare returns null only when VPN permission is already granted;
                    // otherwise no restart is attempted and this crash is not recorded.
                    if (VpnService.prepare(vpn.context) == null) {
                        vpn.recentCrashes.addLast(now);
                        // The reconnect job runs on the manager's scope and receives the crash
                        // count from before this crash was added.
                        CoroutineLauncher.launch(vpn.scope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new ReconnectJob(count, vpn).run((kotlin.coroutines.Continuation) cont), 3);
                    }
                }
            }
        }
    }
}
