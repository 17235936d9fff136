/*
 * Single shared callback handler for the Xray core library. It sets up the core environment once,
 * logs the status lines the core reports, and provides helpers. The helpers format byte counts and
 * durations, read the bytes this app's uid has received, pull an id out of link server ids, and
 * send a rate-limited failure broadcast. The startup and shutdown callbacks do nothing and return
 * 0.
 */
package app.vpn;

import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.SystemClock;

import go.Seq;

import java.io.File;
import java.util.Arrays;

import libv2ray.CoreCallbackHandler;
import libv2ray.Libv2ray;
import app.log.Log2;

public final class XrayCore implements CoreCallbackHandler {
    public static final XrayCore instance = new XrayCore();
    public static volatile boolean initialized;

    /**
     * A negative count prints '?'. Below 1 MiB the value is shown in whole kilobytes, truncated,
     * so 1536 gives '1 КБ'. From 1 MiB up it is shown in megabytes with one decimal, so 1572864
     * gives '1.5 МБ', with the decimal mark taken from the default locale.
     */
    public static final String formatBytes(long j) {
        if (j < 0) {
            return "?";
        }
        if (j < 1048576) {
            long j3 = j / 1024;
            return j3 + " КБ";
        }
        double d = 1024;
        return String.format("%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf(j / d / d)}, 1));
    }

    /**
     * Durations under 90 seconds are shown in whole seconds and longer ones in whole minutes,
     * truncated: 89999 gives '89 с', and 90000 gives '1 мин'.
     */
    public static final String formatDuration(long j) {
        if (j < 90000) {
            long j3 = j / 1000;
            return j3 + " с";
        }
        long j4 = j / 60000;
        return j4 + " мин";
    }

    public static final long currentRxBytes() {
        long j = 0;

        return T2.t_2.c(TrafficStats.getUidRxBytes(android.os.Process.myUid()),
                j);
    }

    /**
     * serverId must be non-null, and an id that fails the 'link:' prefix check gives null.
     */
    public static String extractLinkId(String str) {
        x4.k_2.e(str, "serverId");
        if (!F4.w_2.n(str, "link:", false)) {
            return null;
        }
        String substringAfter = F4.p_2.H(str, "link:");
        return F4.p_2.S(substringAfter, '/', substringAfter);
    }

    /**
     * Each status line from the core goes to the log, and the method always returns 0.
     */
    public final long onEmitStatus(long j, String str) {
        File file = Log2.logFile;
        Log2.info("DemoVpn", "ядро: " + str);
        return 0L;
    }

    public final long startup() {
        return 0L;
    }

    public final long shutdown() {
        return 0L;
    }

    public static void sendDiagnosticBroadcast(Context context, String str) {
        Object obj2;
        x4.k_2.e(context, "context");
        // elapsedRealtime never goes backwards and keeps counting through sleep, so changes to the
        // wall clock do not shorten or stretch the interval.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j = DeviceStatusMonitor.lastFailureMillis;
        // at most one failure signal per 10 minutes
        if (j == 0 || elapsedRealtime - j >= 600000) {
            // The timestamp is stored before sending, so a send that fails still starts the
            // 10-minute wait.
            DeviceStatusMonitor.lastFailureMillis = elapsedRealtime;
            try {
                // setPackage limits delivery to receivers inside this app.
                context.sendBroadcast(new Intent("space.galberix.vpn.DIAG_FAILURE")
                        .setPackage(context.getPackageName()).putExtra("reason", str));
                obj2 = j4.A_2.a;
            } catch (Throwable th) {
                obj2 = j4.a_2.b(th);
            }
            Throwable exceptionOrNull = j4.m_2.a(obj2);
            if (exceptionOrNull != null) {
                File file = Log2.logFile;
                Log2.warn("DemoVpnDiag", "сигнал о сбое не отправлен", exceptionOrNull);
            }
        }
    }

    public synchronized void initCore(Context context) {
        x4.k_2.e(context, "context");
        // The static flag is checked under this instance's lock, and the flag is set only as the
        // last step. A call that throws midway therefore leaves it false, and a later call runs
        // the whole setup again.
        if (initialized) {
            return;
        }
        File file = new File(context.getFilesDir(), "xray");
        file.mkdirs();
        GeoDataManager.INSTANCE.refreshGeoFiles(context);
        Seq.setContext(context.getApplicationContext());
        Libv2ray.initCoreEnv(file.getAbsolutePath(), "");
        File file2 = Log2.logFile;
        Log2.info("DemoXray", "ядро " + Libv2ray.checkVersionX() + " готово");
        initialized = true;
    }
}
