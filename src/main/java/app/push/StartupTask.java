/*
 * Runnable that does one of two jobs, chosen by which constructor built it: kind 0 sets up the
 * app's notification delegate and then completes the supplied completer, and kind 1 restarts the
 * tunnel's core on the existing TUN descriptor. The restart path bumps the service's generation
 * counter and cancels the queued probe. It then stops the old core and starts a fresh controller
 * with a rebuilt config, and reschedules the probe only once the new core reports running. Any
 * exception during the restart falls back to a full reconnect.
 */
package app.push;

import app.vpn.XrayCore;
import app.vpn.ui.SharedPrefs;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

import space.galberix.core.vpn.XrayVpnService;

import app.log.Log2;
import app.log.LogLevel;

public final class StartupTask implements Runnable {
    // 0: notification delegate setup, 1: core restart
    public final int kind;
    public final Context context;
    public final boolean flag;
    /**
     * Holds the completer for kind 0 and the restart reason string for kind 1; run casts it
     * according to kind.
     */
    public final Object payload;

    public StartupTask(Context context, boolean flag, b3.i_2 payload) {
        this.kind = 0;
        this.context = context;
        this.flag = flag;
        this.payload = payload;
    }

    public StartupTask(XrayVpnService context, String payload, boolean flag) {
        this.kind = 1;
        this.context = context;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                b3.i_2 completer = (b3.i_2) this.payload;
                try {
                    // Delegate setup runs only when the calling binder UID equals this app's UID;
                    // otherwise it only logs, but the completer is still completed below.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        SharedPreferences.Editor edit = SharedPrefs.get(context).edit();
                        // The initialized flag is saved before the delegate calls, so it stays set
                        // even if those calls throw.
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        boolean enable = this.flag;
                        if (enable) {
                            A0.i_2.g(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            A0.i_2.s(notificationManager);
                        }
                    }
                } catch (Throwable e) {
                    // Completes the completer on failure too before rethrowing, so callers waiting
                    // on it are not left pending on either path.
                    completer.d(null);
                    throw e;
                }
                completer.d(null);
                return;
            default:
                XrayVpnService xrayVpnService = (XrayVpnService) this.context;
                String reason = (String) this.payload;
                boolean flag = this.flag;
                ParcelFileDescriptor parcelFileDescriptor = xrayVpnService.tunDescriptor;
                // A restart needs both a TUN descriptor and an existing core; if either is null
                // the task does nothing.
                if (parcelFileDescriptor != null) {
                    CoreController coreController = xrayVpnService.core;
                    if (coreController != null) {
                        // The generation counter is bumped and the pending probe cancelled before
                        // the swap; scheduleProbe runs again only after the new core is confirmed
                        // running.
                        xrayVpnService.generation.incrementAndGet();
                        xrayVpnService.mainHandler.removeCallbacks(xrayVpnService.probeTask);
                        Log2.info("ExampleTunnel", "перезапуск ядра «" + xrayVpnService.logName + "»: " + reason);
                        try {
                            File dir = new File(xrayVpnService.getFilesDir(), "xray");
                            dir.mkdirs();
                            File file = new File(dir, "active.json");
                            // flag selects how the config is built from active.json:
                            // resolveServerAddresses when true, otherwise u4.i_2.g on the same
                            // file.
                            String config = flag ? xrayVpnService.resolveServerAddresses(file) : u4.i_2.g(file);
                            // Stop the running core; a failure here is only logged
                            Object stopResult;
                            try {
                                coreController.stopLoop();
                                stopResult = j4.A_2.a;
                            } catch (Throwable e) {
                                stopResult = j4.a_2.b(e);
                            }
                            // A non-null value here is the error thrown by stopLoop; it is only
                            // logged, and the restart carries on.
                            Throwable stopError = j4.m_2.a(stopResult);
                            if (stopError != null) {
                                Log2.warn("ExampleTunnel", "остановка ядра", stopError);
                            }
                            CoreController newCoreController = Libv2ray.newCoreController(new XrayCore());
                            // The field is replaced before startLoop, so it refers to the new
                            // controller even if starting fails.
                            xrayVpnService.core = newCoreController;
                            // The new core reuses the same TUN file descriptor, so the VPN
                            // interface itself is not rebuilt.
                            newCoreController.startLoop(config, parcelFileDescriptor.getFd());
                            // A core that is not running after startLoop is turned into an
                            // exception so it takes the reconnect path.
                            if (!newCoreController.getIsRunning()) {
                                throw new IllegalStateException("Ядро не запустилось");
                            }
                            xrayVpnService.scheduleProbe();
                        } catch (Exception e) {
                            // Any failure, from reading the config to the start check, is logged
                            // through mapProviderError and answered by a full connect with
                            // pendingStartId.
                            Log2.write(LogLevel.ERROR, "ExampleTunnel", "перезапуск ядра не удался — переподключаемся", xrayVpnService.mapProviderError(e));
                            xrayVpnService.connect(xrayVpnService.pendingStartId);
                        }
                    }
                }
                return;
        }
    }
}
