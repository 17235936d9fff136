/*
 * Gathers device power state for the VPN and builds a short status line from the battery level,
 * charging, Doze and power-saving mode. The constructor requires a non-null context and main
 * Handler, looks up PowerManager once, and creates two callback objects bound to this monitor. The
 * other fields hold start baselines, byte totals, speeds and sample times. A static timestamp is
 * shared with XrayCore.sendDiagnosticBroadcast, which reads it and writes it to space out failure
 * broadcasts.
 */
package app.vpn;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.PowerManager;

import app.device.ui.FunctionRef;
import app.actions.LambdaDispatch;
import kotlin.jvm.functions.Function0;

public final class DeviceStatusMonitor {
    public final Context appContext;
    public final Handler mainHandler;
    public final Function0 settings;
    public final FunctionRef scheduler;
    public final LambdaDispatch trafficMonitor;

    /**
     * Can be null when the system service lookup returns null; describeStatus checks for that
     * before each use.
     */
    public final PowerManager powerManager;

    public final B.t_2 dozeCallback;
    public final app.push.EventReceiver powerSaveCallback;

    public volatile boolean refreshPending;
    // Set while the background diagnostics run, with the baselines their report is measured from.
    public boolean running;
    public long startedAt;
    public long startCpuTime;
    public long startUptime;
    public long startSnapshot;
    public long startTxBytes;
    /**
     * Static and volatile, so all instances and XrayCore see one value. It holds an
     * elapsedRealtime reading, and 0 means no failure broadcast has been sent yet.
     */
    public static volatile long lastFailureMillis;
    public long lastTxBytes;
    public long txSpeed;
    public long lastRxBytes;
    public long rxSpeed;
    public long lastSampleMillis;
    public long lastRxSampleMillis;
    public long lastPollMillis;

    public DeviceStatusMonitor(Context context, Handler main,
                               Function0 settings,
                               FunctionRef scheduler,
                               LambdaDispatch trafficMonitor) {
        x4.k_2.e(context, "context");
        x4.k_2.e(main, "main");
        this.appContext = context;
        this.mainHandler = main;
        this.settings = settings;
        this.scheduler = scheduler;
        this.trafficMonitor = trafficMonitor;
        Object systemService = context.getSystemService(PowerManager.class);
        PowerManager powerManager = (PowerManager) systemService;
        this.powerManager = powerManager;
        this.dozeCallback = new B.t_2(22, this);
        this.powerSaveCallback = new app.push.EventReceiver(2, this);
    }

    /**
     * Builds the text from three parts joined with ", ": the battery text, or null when the level
     * is unknown; the Doze state; and the power-saving state. For example, a level of 57 while
     * charging gives 'батарея 57% (заряжается)'.
     */
    public final String describeStatus() {
        BatteryManager batteryManager = this.appContext.getSystemService(BatteryManager.class);
        Number batteryLevel;
        if (batteryManager != null) {
            // 4 = BatteryManager.BATTERY_PROPERTY_CAPACITY
            int capacity = batteryManager.getIntProperty(4);
            batteryLevel = capacity;
            // A reading outside 0 to 100, such as a negative value from an unsupported property,
            // counts as unknown.
            if (capacity < 0 || capacity >= 101) {
                batteryLevel = null;
            }
        } else {
            batteryLevel = null;
        }
        // Charging reads as false when BatteryManager is unavailable.
        boolean charging = batteryManager != null && batteryManager.isCharging();
        PowerManager powerManager = this.powerManager;
        // With no PowerManager, both the Doze and the power-saving parts read 'выкл'.
        return k4.l_2.z(k4.k_2.r(new String[]{batteryLevel != null
                        ? "батарея " + batteryLevel.intValue() + "%" + (charging ? " (заряжается)" : "") : null,
                        "Doze ".concat(powerManager != null
                                && powerManager.isDeviceIdleMode() ? "вкл" : "выкл"),
                        "энергосбережение ".concat(powerManager != null
                                && powerManager.isPowerSaveMode() ? "вкл" : "выкл")}),
                ", ", null, null, null, 62);
    }

}
