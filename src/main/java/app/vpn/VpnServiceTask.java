/*
 * Runs one of several service jobs, chosen by an action code, against a shared service object:
 * teardown, starting and stopping power diagnostics, reacting to network changes, probing the
 * proxy server, handling a revoked VPN, and two codes that only re-post other codes onto
 * executors. Actions 6 and the default case do no work of their own; they schedule action 2 on the
 * I/O executor and action 4 on the network executor, so the heavy work runs off the caller's
 * thread. All actions read and write mutable fields on the service, such as failure counters, the
 * active network and the generation number, with no locking here. The caller therefore decides
 * which thread and executor each action runs on. Failures are held as result objects and turned
 * into defaults, so most errors change the outcome rather than abort the job.
 */
package app.vpn;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TrafficStats;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import collect.CollectionJoiner;
import app.collections.Checks;
import compat.ReceiverCompat;
import lang.Failure;
import lang.Failure2;
import kotlin.Result;
import kotlin.Pair;
import app.log.CounterStore;
import app.log.Log2;
import probe.ProbeCallable;
import app.push.StartupTask;
import ranges.Ranges;
import strings.DescriptorBuilder;
import text.NumberParser;
import text.StringOps;

import libv2ray.CoreController;

import space.galberix.core.vpn.XrayVpnService;

/**
 * Each instance carries one action code and runs that action once per run() call; codes 0 to 6
 * have their own branch and every other value falls to the default branch, which schedules the
 * probe.
 */
public final class VpnServiceTask implements Runnable {
    /**
     * Action code read by the switch in run(): 0 teardown, 1 start diagnostics, 2 network change,
     * 3 stop diagnostics, 4 server probe, 5 revoked VPN, 6 schedule action 2, anything else
     * schedules action 4.
     */
    public final int action;
    /**
     * Service whose fields and helpers every action reads and changes; it is also passed on to the
     * tasks that the scheduling actions create.
     */
    public final XrayVpnService service;

    /**
     * Stores the code and service only; nothing runs until run() is called.
     */
    public VpnServiceTask(int action, XrayVpnService service) {
        this.action = action;
        this.service = service;
    }

    /**
     * Dispatches on the action code; every branch returns on its own, and anything thrown leaves
     * through the outer catch unchanged.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // The outer catch exists so the checked InterruptedException from the sleeps in action 5
        // can leave run(), which declares no exceptions.
        try {
            switch (this.action) {
                case 0: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    // Teardown is delegated to the service in full; this action adds no logging or
                    // state changes of its own.
                    service.teardown();
                    return;
                }
                case 1: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    // The status holder kept by the service is expected to be the power
                    // diagnostics monitor; the cast fails if it holds any other type.
                    DeviceStatusMonitor diagnostics = (DeviceStatusMonitor) service.getStatus().getValue();
                    // The running flag makes start idempotent: a second start while running does
                    // not re-register the receiver or reset the baselines.
                    if (!diagnostics.running) {
                        diagnostics.running = true;
                        // Baselines for wall time, process CPU time, uptime and traffic are all
                        // taken at the same moment, so later figures can be measured against one
                        // start point.
                        diagnostics.startedAt = SystemClock.elapsedRealtime();
                        diagnostics.startCpuTime = android.os.Process.getElapsedCpuTime();
                        diagnostics.startUptime = SystemClock.uptimeMillis();
                        diagnostics.startSnapshot = XrayCore.currentRxBytes();
                        // The UID transmit counter can come back negative when it is unsupported,
                        // so it is clamped to at least 0 before being stored as a baseline.
                        diagnostics.startTxBytes = Ranges.atLeast(TrafficStats.getUidTxBytes(android.os.Process.myUid()), 0L);
                        // Screen and power-save broadcasts let the monitor note when the device
                        // sleeps or wakes while the VPN is up.
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.SCREEN_ON");
                        filter.addAction("android.intent.action.SCREEN_OFF");
                        filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
                        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                        Object registered;
                        // A failed registration is kept as a failure value and only logged, so
                        // diagnostics still run without screen tracking.
                        try {
                            registered = ReceiverCompat.register(diagnostics.appContext, diagnostics.powerSaveCallback, filter);
                        } catch (Throwable th) {
                            registered = Failure.of(th);
                        }
                        Throwable registerError = Failure2.exceptionOrNull(registered);
                        if (registerError != null) {
                            File file = Log2.logFile;
                            Log2.warn("DemoVpnDiag", "не удалось следить за экраном", registerError);
                        }
                        File file = Log2.logFile;
                        // Collects short labels about background limits and logs them as one
                        // comma-joined line, for example "battery optimization off, standby bucket
                        // active, <status>".
                        ArrayList restrictions = new ArrayList();
                        Context context = diagnostics.appContext;
                        PowerManager powerManager = diagnostics.powerManager;
                        // The label says optimization is off only when the power manager exists
                        // and reports the package as ignoring optimizations; a missing power
                        // manager reports it as on.
                        restrictions.add("оптимизация батареи ".concat(powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? "выкл" : "ВКЛ"));
                        // Background restriction and standby buckets only exist from API 28, so
                        // older devices log only the battery and status labels.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                            if (activityManager != null && activityManager.isBackgroundRestricted()) {
                                restrictions.add("фон ОГРАНИЧЕН пользователем");
                            }
                            // Any exception while reading the bucket becomes a failure value, and
                            // the bucket label is then left out instead of aborting the start.
                            Object standby;
                            try {
                                UsageStatsManager usageStats = context.getSystemService(UsageStatsManager.class);
                                if (usageStats != null) {
                                    standby = usageStats.getAppStandbyBucket();
                                } else {
                                    standby = null;
                                }
                            } catch (Throwable th) {
                                standby = Failure.of(th);
                            }
                            // A failure or null manager both lead to a null bucket here, which
                            // skips the bucket label.
                            Integer bucket = (Integer) (standby instanceof Result.Failure ? null : standby);
                            if (bucket != null) {
                                // Known bucket values get a name; any other value is logged as its
                                // number, so a new platform bucket still shows up.
                                restrictions.add("standby bucket " + (bucket.intValue() == 5 ? "exempted (без ограничений)"
                                        : bucket.intValue() == 10 ? "active"
                                        : bucket.intValue() == 20 ? "working_set"
                                        : bucket.intValue() == 30 ? "frequent"
                                        : bucket.intValue() == 40 ? "rare"
                                        : bucket.intValue() == 45 ? "restricted" : bucket.toString()));
                            }
                        }
                        restrictions.add(diagnostics.describeStatus());
                        Log2.info("DemoVpnDiag", "ограничения фона: " + CollectionJoiner.join(restrictions, ", ", null, null, null, 62));
                        // Removing before posting keeps at most one pending doze callback, so a
                        // quick stop and start does not stack checks.
                        diagnostics.mainHandler.removeCallbacks(diagnostics.dozeCallback);
                        // The doze check runs five minutes, 300000 ms, after diagnostics start.
                        diagnostics.mainHandler.postDelayed(diagnostics.dozeCallback, 300000L);
                    }
                    return;
                }
                case 2: {
                    XrayVpnService service = this.service;
                    // Without a running core controller there is nothing to reroute, so network
                    // changes are ignored.
                    if (service.core != null) {
                        // Example: active network A, best network now B gives switched true; best
                        // network null gives switched false, because losing the network is handled
                        // as going offline, not as a switch.
                        Network newNet = service.pickBestNetwork();
                        Network curNet = service.activeNetwork;
                        boolean switched = newNet != null && !newNet.equals(curNet);
                        // Logs only real changes and picks one of three messages: network lost,
                        // network appeared, or network changed from old to new.
                        if (!Checks.areEqual(newNet, service.activeNetwork)) {
                            File file = Log2.logFile;
                            String stringBuilder = newNet == null ? DescriptorBuilder.concat3("сеть пропала (была ", service.describeNetwork(service.activeNetwork), ") — ждём") : service.activeNetwork == null ? DescriptorBuilder.concat2("сеть появилась: ", service.describeNetwork(newNet)) : "сеть сменилась: " + service.describeNetwork(service.activeNetwork) + " → " + service.describeNetwork(newNet);
                            Log2.info("DemoVpn", stringBuilder);
                        }
                        // The new network is stored before the validation check below, so later
                        // helpers that describe the active network see the new one.
                        service.activeNetwork = newNet;
                        service.setOffline(newNet == null);
                        Boolean known;
                        boolean readyNow;
                        // Validation known for this network from pending requests wins; otherwise
                        // the previous validated flag is carried over.
                        if (newNet != null && (known = (Boolean) service.pendingRequests.get(newNet)) != null) {
                            readyNow = known;
                        } else {
                            readyNow = service.networkValidated;
                        }
                        // Example: same network A before and after, A known as validated, flag was
                        // false; then switched is false and internetRegained is true, so the core
                        // is restarted for returned internet.
                        boolean internetRegained = !switched && newNet != null && readyNow && !service.networkValidated;
                        // With no network the flag is set to true, so losing and then getting back
                        // the same network counts as a switch, not as regained internet.
                        service.networkValidated = readyNow || newNet == null;
                        // A switch or regained internet restarts the core on the I/O executor;
                        // otherwise a probe is scheduled to check the server through the current
                        // path.
                        if (switched) {
                            StartupTask restartTask = new StartupTask(service, "сменилась сеть", false);
                            service.ioExecutor.execute(restartTask);
                            return;
                        } else if (internetRegained) {
                            StartupTask restartTask = new StartupTask(service, "у сети вернулся интернет", false);
                            service.ioExecutor.execute(restartTask);
                            return;
                        } else {
                            service.scheduleProbe();
                            return;
                        }
                    }
                    return;
                }
                // Stops diagnostics only if they were started, so a stop without a start does not
                // touch the counter or the receiver.
                case 3: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    DeviceStatusMonitor diagnostics = (DeviceStatusMonitor) service.getStatus().getValue();
                    if (diagnostics.running) {
                        diagnostics.running = false;
                        // Adds whole seconds of VPN uptime to the counter; example: started at
                        // 1000 ms, now 61500 ms gives 60500 / 1000 = 60 seconds.
                        CounterStore.instance.add((SystemClock.elapsedRealtime() - diagnostics.startedAt) / 1000, "vpn_on_s");
                        // Cancels the pending doze check posted by the start action.
                        diagnostics.mainHandler.removeCallbacks(diagnostics.dozeCallback);
                        // Unregistering throws if registration failed at start; that error is
                        // dropped so stopping still completes.
                        try {
                            diagnostics.appContext.unregisterReceiver(diagnostics.powerSaveCallback);
                        } catch (Throwable th) {
                            Failure.of(th);
                        }
                    }
                    return;
                }
                case 4: {
                    XrayVpnService service = this.service;
                    CoreController core = service.core;
                    if (core != null) {
                        // Probes only a core that reports it is running; a stopped core is left
                        // for the restart logic.
                        CoreController it = !core.getIsRunning() ? null : core;
                        if (it != null) {
                            // Any non-VPN network with internet capability; errors count as usable.
                            Object anyUsable;
                            // If the connectivity manager is missing or the scan throws, the
                            // network counts as usable, so the probe goes ahead instead of being
                            // skipped.
                            try {
                                ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);
                                if (cm == null) {
                                    anyUsable = true;
                                } else {
                                    Network[] networks = cm.getAllNetworks();
                                    Checks.checkNotNull(networks, "getAllNetworks(...)");
                                    boolean found = false;
                                    for (int i = 0; i < networks.length; i++) {
                                        NetworkCapabilities caps = cm.getNetworkCapabilities(networks[i]);
                                        if (caps != null && !caps.hasTransport(4) && caps.hasCapability(12)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    anyUsable = found;
                                }
                            } catch (Throwable th) {
                                anyUsable = Failure.of(th);
                            }
                            // When no usable non-VPN network exists, a failed probe would blame
                            // the server for the device being offline, so the probe is skipped and
                            // only logged.
                            boolean networkUsable = (Boolean) (anyUsable instanceof Result.Failure ? Boolean.TRUE : anyUsable);
                            if (!networkUsable) {
                                File file = Log2.logFile;
                                Log2.info("DemoVpn", "нет сети — сервер «" + service.logName + "» не проверяем");
                                return;
                            }
                            // The generation is captured before any waiting; it is compared after
                            // the probe so a result from an older core run is dropped.
                            int myGen = service.generation.get();
                            // Waits up to 15 s for the previous probe to finish so probes do not
                            // overlap; its result and any error are ignored.
                            Future previous = service.probeFuture;
                            if (previous != null) {
                                try {
                                    Long previousResult = (Long) previous.get(15L, TimeUnit.SECONDS);
                                } catch (Throwable th) {
                                    Failure.of(th);
                                }
                            }
                            // Sum of downlink bytes over all outbounds except the excluded tags.
                            Object downlinkTotal;
                            try {
                                // The stats string is a semicolon-separated list of
                                // "tag,direction,bytes" entries; null is treated as empty.
                                String stats = it.queryAllOutboundTrafficStats();
                                Iterator entries = StringOps.split(stats == null ? "" : stats, new char[]{';'}, 0, 6).iterator();
                                long sum = 0L;
                                while (entries.hasNext()) {
                                    List parts = StringOps.split((String) entries.next(), new char[]{','}, 0, 6);
                                    Long bytes;
                                    long value;
                                    // Example:
                                    // "proxy,downlink,5000;direct,downlink,300;proxy,uplink,20"
                                    // with "direct" among the routing rules sums to 5000;
                                    // malformed entries or unparseable numbers add 0.
                                    if (parts.size() == 3 && Checks.areEqual(parts.get(1), "downlink")
                                            && !service.routingRules.contains(parts.get(0))
                                            && (bytes = NumberParser.toLongOrNull((String) parts.get(2))) != null) {
                                        value = bytes;
                                    } else {
                                        value = 0L;
                                    }
                                    sum += value;
                                }
                                downlinkTotal = sum;
                            } catch (Throwable th) {
                                downlinkTotal = Failure.of(th);
                            }
                            // A failed stats query gives a sum of 0, which later keeps the
                            // traffic-flowing branch from being taken.
                            long byteSum = ((Number) (downlinkTotal instanceof Result.Failure ? Long.valueOf(0L) : downlinkTotal)).longValue();
                            // Time since the previous probe is measured before lastProbeTime is
                            // updated, so the log can report bytes over that interval.
                            long intervalLoss = SystemClock.elapsedRealtime() - service.lastProbeTime;
                            service.lastProbeTime = SystemClock.elapsedRealtime();
                            long start = SystemClock.elapsedRealtime();
                            Object probeResult;
                            try {
                                // The future is stored on the service so the next probe can wait
                                // for this one at the start of its run.
                                Future probe = service.callbackExecutor.submit(new ProbeCallable(2, it));
                                service.probeFuture = probe;
                                // A probe counts as success only when it returns more than 0; a 7
                                // s timeout, interruption or probe exception becomes a failure
                                // value.
                                probeResult = ((Number) probe.get(7000L, TimeUnit.MILLISECONDS)).longValue() > 0L;
                            } catch (Throwable th) {
                                probeResult = Failure.of(th);
                            }
                            // The error detail is built only for failures and goes into the
                            // failure log messages below.
                            Throwable probeError = Failure2.exceptionOrNull(probeResult);
                            String detail;
                            if (probeError != null) {
                                // For one specific log name the message is classified by the
                                // config parser; otherwise it is the class name plus the first 120
                                // characters of the message, or the bare class name when there is
                                // none.
                                if (Checks.areEqual(service.logName, "сервер другого провайдера")) {
                                    List rules = ProxyConfigParser.popularDomains;
                                    detail = ProxyConfigParser.classifyError(probeError.getMessage());
                                } else {
                                    String simpleName = probeError.getClass().getSimpleName();
                                    String message = probeError.getMessage();
                                    String suffix = message == null ? "" : ": ".concat(StringOps.take(message, 120));
                                    detail = simpleName.concat(suffix);
                                }
                            } else {
                                detail = null;
                            }
                            // A failure value counts as no response.
                            boolean respLooksEncrypted = (Boolean) (probeResult instanceof Result.Failure ? Boolean.FALSE : probeResult);
                            // Results are used only if no restart happened during the probe and
                            // the same core instance is still installed; otherwise they are
                            // dropped.
                            if (myGen == service.generation.get() && service.core == it) {
                                long took = SystemClock.elapsedRealtime() - start;
                                // A probe that took over 10 s was most likely frozen by device sleep.
                                boolean napped = took > 10000L;
                                // A failed probe that slept does not count against the server: it
                                // is rescheduled up to three times in a row, then no more until
                                // something else triggers a probe.
                                if (!respLooksEncrypted && napped) {
                                    CounterStore.instance.add(1L, "probe_slept");
                                    service.probeCount++;
                                    if (service.probeCount <= 3) {
                                        File file = Log2.logFile;
                                        Log2.info("DemoVpn", "замер «" + service.logName + "» прерван сном телефона или заморозкой (" + (took / 1000) + " с) — не считаем");
                                        service.scheduleProbe();
                                    } else {
                                        File file = Log2.logFile;
                                        Log2.info("DemoVpn", "замер «" + service.logName + "» снова прерван сном (" + (took / 1000) + " с) — ждём пробуждения или открытия приложения");
                                    }
                                } else {
                                    // A real result, success or failure, resets the sleep counter
                                    // so the three retries start over.
                                    service.probeCount = 0;
                                    if (respLooksEncrypted) {
                                        CounterStore counters = CounterStore.instance;
                                        // Successes are counted per server tag; latency is
                                        // recorded only when the probe did not sleep, so frozen
                                        // time does not skew the average.
                                        CounterStore.increment(service.buildServerTag("ok"));
                                        if (!napped) {
                                            counters.add(took, service.buildServerTag("ms"));
                                        }
                                        // Logs a recovery after earlier failures, or otherwise at
                                        // most once per five minutes, so regular successes do not
                                        // flood the log.
                                        if (service.failedProbes > 0) {
                                            File file = Log2.logFile;
                                            Log2.info("DemoVpn", "сервер «" + service.logName + "» ответил после " + service.failedProbes + " неудач (" + (SystemClock.elapsedRealtime() - start) + " мс)");
                                        } else if (SystemClock.elapsedRealtime() - service.lastRespondsLog >= 300000L) {
                                            service.lastRespondsLog = SystemClock.elapsedRealtime();
                                            File file = Log2.logFile;
                                            Log2.info("DemoVpn", "сервер «" + service.logName + "» отвечает (" + (service.lastRespondsLog - start) + " мс)");
                                        }
                                        // Success clears both failure counters and the
                                        // restart-in-progress flag, and cancels any pending probe,
                                        // since retries are no longer needed.
                                        service.failedProbes = 0;
                                        service.consecutiveFailures = 0;
                                        service.probing = false;
                                        service.mainHandler.removeCallbacks(service.getProbeServer());
                                        // Clears the unreachable state only when it was set,
                                        // passing the captured generation.
                                        if (service.unreachable) {
                                            service.setServerUnreachable(myGen, false);
                                        }
                                    } else {
                                        // Example: one earlier failure and 20000 bytes downlinked
                                        // gives woke true, so the failure is logged but the core
                                        // is kept; the first failure never takes this branch.
                                        boolean woke = service.failedProbes > 0 && byteSum >= 8192L;
                                        service.failedProbes++;
                                        int fails = service.failedProbes;
                                        // With traffic still flowing the server is not marked
                                        // unreachable and the core is not restarted; only the
                                        // retry is scheduled.
                                        if (woke) {
                                            CounterStore counters = CounterStore.instance;
                                            CounterStore.increment(service.buildServerTag("fail_alive"));
                                            File file = Log2.logFile;
                                            String logName = service.logName;
                                            String reason = detail != null ? detail : "таймаут";
                                            long byteSumKb = byteSum / 1024;
                                            long intervalSeconds = intervalLoss / 1000;
                                            String n = service.describeNetwork(service.activeNetwork);
                                            // The retry hint appears only while fewer than 13
                                            // failures in a row, matching the rescheduling
                                            // condition below.
                                            String r = fails < 13 ? ", повтор через " + XrayVpnService.probeIntervalFor(fails) / 1000 + " с" : "";
                                            StringBuilder builder = new StringBuilder("сервер «");
                                            builder.append(logName);
                                            builder.append("» не ответил на замер (");
                                            builder.append(reason);
                                            builder.append("), но трафик идёт: ↓");
                                            builder.append(byteSumKb);
                                            builder.append(" КБ за ");
                                            builder.append(intervalSeconds);
                                            builder.append(" с, неудача ");
                                            DescriptorBuilder.appendAll(builder, fails, " подряд, сеть ", n, "; ядро не трогаем");
                                            Log2.warn("DemoVpn", builder.append(r).toString(), null);
                                            if (service.unreachable) {
                                                service.setServerUnreachable(myGen, false);
                                            }
                                            // After 13 failures in a row no further probe is
                                            // scheduled from here.
                                            if (fails < 13) {
                                                service.mainHandler.removeCallbacks(service.getProbeServer());
                                                service.mainHandler.postDelayed(service.getProbeServer(), XrayVpnService.probeIntervalFor(fails));
                                            }
                                        } else {
                                            // Before blaming the server, the code checks whether
                                            // the device has internet at all through the current
                                            // best network.
                                            Network net = service.pickBestNetwork();
                                            // Without a validated network or a reachable check host the server is not to blame.
                                            boolean noInternet = true;
                                            // A platform-validated network counts as online; a
                                            // failed capability query counts as not validated and
                                            // falls through to the TCP checks.
                                            if (net != null) {
                                                Object validated;
                                                try {
                                                    ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);
                                                    NetworkCapabilities caps;
                                                    validated = cm != null && (caps = cm.getNetworkCapabilities(net)) != null && caps.hasCapability(16);
                                                } catch (Throwable th) {
                                                    validated = Failure.of(th);
                                                }
                                                if ((Boolean) (validated instanceof Result.Failure ? Boolean.FALSE : validated)) {
                                                    noInternet = false;
                                                } else {
                                                    // Stops at the first check host that accepts a TCP
                                                    // connection over the network; if none do,
                                                    // noInternet stays true.
                                                    for (Object element : XrayVpnService.CONNECTIVITY_CHECKS) {
                                                        Pair rule = (Pair) element;
                                                        String proxyHost = (String) rule.getFirst();
                                                        int proxyPort = ((Number) rule.getSecond()).intValue();
                                                        // Each check entry is a host and port pair.
                                                        if (XrayVpnService.canReachTcp(net, proxyHost, proxyPort)) {
                                                            noInternet = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // With working internet the failure counts against the
                                            // server: one failure only retries, two marks it
                                            // unreachable, four restarts the core.
                                            if (!noInternet) {
                                                service.consecutiveFailures = 0;
                                                CounterStore counters = CounterStore.instance;
                                                CounterStore.increment(service.buildServerTag("fail"));
                                                // The next-step text follows the same thresholds as
                                                // the actions below: restart at 4 or more failures
                                                // when no restart is running, retry below 13,
                                                // otherwise stop.
                                                String nextStep = fails >= 4 && !service.probing ? "перезапускаем ядро" : fails < 13 ? "повтор через " + XrayVpnService.probeIntervalFor(fails) / 1000 + " с" : "повторов больше нет — ждём сеть или открытия приложения";
                                                File file = Log2.logFile;
                                                String message2 = "сервер «" + service.logName + "» не ответил (" + (SystemClock.elapsedRealtime() - start) + " мс, " + (detail == null ? "таймаут" : detail) + "), неудача " + fails + " подряд, сеть " + service.describeNetwork(service.activeNetwork) + "; " + nextStep;
                                                Log2.warn("DemoVpn", message2, null);
                                                // The unreachable state is set once, on the second
                                                // failure in a row, and not repeated while it stays
                                                // set.
                                                if (fails >= 2 && !service.unreachable) {
                                                    CounterStore.increment(service.buildServerTag("unreachable"));
                                                    service.setServerUnreachable(myGen, true);
                                                }
                                                // The probing flag allows one restart per failure
                                                // run; it is cleared only on success, so failures 5
                                                // to 12 just retry.
                                                if (fails >= 4 && !service.probing) {
                                                    service.probing = true;
                                                    counters.add(1L, "core_restart_probe");
                                                    StartupTask restartTask = new StartupTask(service, "сервер не отвечает", true);
                                                    service.ioExecutor.execute(restartTask);
                                                    return;
                                                }
                                                // The restart path returns above, so this retry is
                                                // scheduled only when no restart was started.
                                                if (fails < 13) {
                                                    service.mainHandler.removeCallbacks(service.getProbeServer());
                                                    service.mainHandler.postDelayed(service.getProbeServer(), XrayVpnService.probeIntervalFor(fails));
                                                }
                                                return;
                                            }
                                            // Undoing the increment means a failure caused by the
                                            // device having no internet does not count toward the
                                            // server's failure thresholds.
                                            service.failedProbes = fails - 1;
                                            service.consecutiveFailures++;
                                            CounterStore counters = CounterStore.instance;
                                            // The counter key includes the transport name of the
                                            // active network, so no-internet failures are grouped
                                            // by network type.
                                            CounterStore.increment("probe_no_internet|".concat(service.transportName(service.activeNetwork)));
                                            File file = Log2.logFile;
                                            Log2.warn("DemoVpn", "сервер «" + service.logName + "» не ответил, но у сети нет интернета (" + service.describeNetwork(service.activeNetwork) + ") — сервер не виноват", null);
                                            if (service.unreachable) {
                                                service.setServerUnreachable(myGen, false);
                                            }
                                            // Without internet, probes retry every 60 s, and stop
                                            // after ten such failures in a row.
                                            if (service.consecutiveFailures < 10) {
                                                service.mainHandler.removeCallbacks(service.getProbeServer());
                                                service.mainHandler.postDelayed(service.getProbeServer(), 60000L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Handles the VPN being taken away: tears down first, then decides whether another
                // app's VPN took over or the user turned it off.
                case 5: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    // Teardown runs before the scan so this service's own VPN network starts going
                    // away while the other networks are checked.
                    service.teardown();
                    boolean otherVpn = false;
                    ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);
                    if (cm != null) {
                        // Wait up to 2 s for another app's VPN network to show up.
                        long deadline = SystemClock.elapsedRealtime() + 2000L;
                        // Below API 29 owner UIDs cannot be checked, so a fixed 300 ms pause gives
                        // this app's own VPN network time to disappear first.
                        if (Build.VERSION.SDK_INT < 29) {
                            Thread.sleep(300L);
                        }
                        while (true) {
                            Object found;
                            try {
                                Network[] networks = cm.getAllNetworks();
                                Checks.checkNotNull(networks, "getAllNetworks(...)");
                                boolean any = false;
                                for (int i = 0; i < networks.length; i++) {
                                    NetworkCapabilities caps = cm.getNetworkCapabilities(networks[i]);
                                    // On API 29 and above, VPN networks owned by this app's UID
                                    // are skipped; below that, any VPN network counts as another
                                    // app's.
                                    if (caps == null || !caps.hasTransport(4)
                                            || Build.VERSION.SDK_INT >= 29 && caps.getOwnerUid() == android.os.Process.myUid()) {
                                        continue;
                                    }
                                    any = true;
                                    break;
                                }
                                found = any;
                            } catch (Throwable th) {
                                found = Failure.of(th);
                            }
                            // A failed scan counts as no other VPN found for this round, and
                            // polling continues until the deadline.
                            if (found instanceof Result.Failure) {
                                found = Boolean.FALSE;
                            }
                            if ((Boolean) found) {
                                otherVpn = true;
                                break;
                            }
                            // Polls every 250 ms until another VPN is found or the 2 s deadline
                            // passes; the sleeps may throw InterruptedException out of run().
                            if (SystemClock.elapsedRealtime() >= deadline) {
                                break;
                            }
                            Thread.sleep(250L);
                        }
                    }
                    File file = Log2.logFile;
                    // The outcome picks both the log text and the counter key: stop by another VPN
                    // or stop from the system settings.
                    Log2.info("DemoVpn", otherVpn ? "отключено другим VPN" : "отключено в настройках Android");
                    CounterStore.instance.add(1L, otherVpn ? "stop|other_vpn" : "stop|android_settings");
                    // Broadcasts "revoked" when another VPN was found and "disconnected"
                    // otherwise, so the UI can tell the two apart.
                    service.broadcastState(otherVpn ? "revoked" : "disconnected", 0L, null, false);
                    service.stopForeground(1);
                    // stopSelfResult stops the service only if the stored start id is the latest
                    // one, so a newer start request keeps it alive.
                    service.stopSelfResult(service.lastStartId);
                    return;
                }
                // Re-posts the network change action onto the I/O executor; if the executor
                // rejects it, the error is dropped.
                case 6: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    try {
                        service.ioExecutor.execute(new VpnServiceTask(2, service));
                    } catch (Throwable th) {
                        Failure.of(th);
                    }
                    return;
                }
                // Runs the server probe on the network executor, so the blocking waits of action 4
                // stay off the caller's thread; a rejected submission is dropped.
                default: {
                    XrayVpnService service = this.service;
                    List checks = XrayVpnService.CONNECTIVITY_CHECKS;
                    try {
                        service.networkExecutor.execute(new VpnServiceTask(4, service));
                    } catch (Throwable th) {
                        Failure.of(th);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The Throwable is rethrown as-is, so callers and executors see the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as InterruptedException leave run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable is thrown unchanged and the
        // declared return type is never reached.
        throw (T) thrown;
    }
}
