package B;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;

import app.log.Log2;
import app.vpn.DeviceStatusMonitor;
import app.vpn.XrayCore;

/**
 * Kind 22 is the background report of a DeviceStatusMonitor: while its diagnostics run, every five
 * minutes it logs what the session has cost since the baselines taken at the start, then posts
 * itself again. Once running is false it stops reposting.
 */
public final class t_2 implements Runnable {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        DeviceStatusMonitor monitor = (DeviceStatusMonitor) this.target;
        if (!monitor.running) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - monitor.startedAt;
        // uptimeMillis stops in deep sleep while elapsedRealtime does not, so their ratio is the
        // share of the session the device was awake.
        long awake = SystemClock.uptimeMillis() - monitor.startUptime;
        long awakePercent = elapsed > 0L ? awake * 100L / elapsed : 100L;
        long cpu = Process.getElapsedCpuTime() - monitor.startCpuTime;
        long received = XrayCore.currentRxBytes() - monitor.startSnapshot;
        // A negative TrafficStats value means per-uid stats are unsupported; it is clamped to 0 as
        // the baseline was.
        long sent = Math.max(TrafficStats.getUidTxBytes(Process.myUid()), 0L) - monitor.startTxBytes;
        Log2.info("DemoVpnDiag", "в фоне " + XrayCore.formatDuration(elapsed) + ": без сна " + awakePercent
                + "%, CPU " + XrayCore.formatDuration(cpu) + ", трафик ↓" + XrayCore.formatBytes(received)
                + " ↑" + XrayCore.formatBytes(sent) + "; " + monitor.describeStatus());
        monitor.mainHandler.postDelayed(this, 300000L);
    }
}
