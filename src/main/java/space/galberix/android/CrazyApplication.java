/*
 * Starts each app process. onCreate works out whether it runs as the ':vpn' process or the main
 * one, points Log2 and CounterStore at files named after that process, and installs a CrashHandler
 * that is handed the previous default handler. On Android 11+ it logs every exit reason the system
 * recorded since the last logged one. The VPN process stops there. The main process also counts
 * version upgrades in the daily_report preferences, registers activity callbacks, schedules three
 * named workers and starts a ConfigObserver for the push token holder.
 */
package space.galberix.android;

import F4.p_2;
import F4.w_2;

import I4.D_2;

import O1.B_2;
import O1.y_2;

import P1.q_2;

import a1.J_2;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.SharedPreferences;
import android.os.Build;

import app.sync.AppRepository;
import app.sync.ConfigObserver;
import app.sync.DiagnosticsInitializer;
import app.sync.LogBridge;
import app.sync.OrderedComparator;

import j4.A_2;
import kotlin.Result;
import j4.m_2;
import kotlin.Lazy;

import lifecycle.LifecycleCallbacks;

import app.log.CounterStore;
import app.log.CrashHandler;
import app.log.Log2;

import push.PushTokenHolder;

import u4.i_2;

import app.collections.k_2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * EN: app entry point. Sets up the per-process file log (logs/<proc>.log), the global crash handler
 * and the per-process counters (stats/), logs the reasons of previous process exits (Android 11+),
 * and in the main process counts version updates and schedules the periodic workers.
 * RU: точка входа приложения. Записывает в лог причины предыдущих завершений процесса
 * ({@code getHistoricalProcessExitReasons}) и в основном процессе ставит периодические задачи.
 */
public final class CrazyApplication extends Application {
    public static final int $stable;
    /**
     * Holds the dependency container; onCreate asks for it only in the main process, at its very
     * end.
     */
    private final Lazy container = j4.a_2.d(new DiagnosticsInitializer(this, 1));

    static {
        $stable = 0;
    }

    /**
     * Returns the lazily built AppRepository. The first call runs DiagnosticsInitializer(this, 1)
     * to create it, and later calls get the same instance.
     */
    public final AppRepository getContainer() {
        return (AppRepository) container.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String processName;
        // Application.getProcessName exists from Android 9 (API 28); older releases fall back to
        // reading this process's command line.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            k_2.d(processName, "getProcessName(...)");
        } else {
            Object cmdline;
            try {
                // the process name is the first NUL-terminated entry of /proc/self/cmdline
                cmdline = p_2.Z(i_2.g(new File("/proc/self/cmdline")), '\0');
            } catch (Throwable error) {
                cmdline = j4.a_2.b(error);
            }
            // A read or parse failure arrives as a Result.Failure and becomes an empty name, so
            // startup continues instead of crashing.
            processName = (String) (cmdline instanceof Result.Failure ? "" : cmdline);
        }
        // This flag drives everything process-specific below: the log file name, the counter
        // suffix, the exit-marker label and whether the main-process work runs.
        boolean isVpn = w_2.f(processName, ":vpn");
        File currentLogFile = Log2.logFile;
        File logDir = new File(getFilesDir(), "logs");
        String processLabel = "vpn";
        String logName = isVpn ? "vpn" : "main";
        LogBridge sink = new LogBridge();
        // The logs directory is created before any Log2 call below, since Log2 is pointed at
        // main.log or vpn.log inside it.
        logDir.mkdirs();
        Log2.logFile = new File(logDir, logName.concat(".log"));
        Log2.sink = sink;
        // The current default handler is handed to CrashHandler before being replaced; installing
        // it here covers crashes in the rest of onCreate.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler));
        CounterStore counters = CounterStore.instance;
        File statsDir = new File(getFilesDir(), "stats");
        String statsName = isVpn ? "vpn" : "main";
        // CounterStore is configured through static fields, so both processes write to stats/ but
        // keep apart through the 'main' and 'vpn' suffixes.
        CounterStore.dir = statsDir;
        CounterStore.suffix = statsName;
        // The version text here and the code 90 in the upgrade check below are separate literals
        // and must be changed together.
        Log2.info("App", "запуск 2.1.6 (90), Android " + Build.VERSION.RELEASE);
        if (!isVpn) {
            processLabel = "main";
        }
        // ApplicationExitInfo exists from Android 11 (API 30), so older releases skip exit
        // logging. Any throwable inside this block is caught and reported by the warning below,
        // and onCreate then carries on.
        if (Build.VERSION.SDK_INT >= 30) {
            Object result;
            try {
                // holds the timestamp up to which exits were already logged
                File markerFile = new File(new File(getFilesDir(), "logs"), ".exits-".concat(processLabel));
                Object parsed;
                try {
                    parsed = Long.parseLong(p_2.X(i_2.g(markerFile)).toString());
                } catch (Throwable error) {
                    parsed = j4.a_2.b(error);
                }
                Long zero = 0L;
                // If reading or parsing the marker fails, the cutoff is 0, so every exit the
                // system still keeps for this process is logged.
                long lastLogged = ((Number) (parsed instanceof Result.Failure ? zero : parsed)).longValue();
                // Exit records carry the full process name: the package name for main, and
                // '<package>:vpn' for the VPN process.
                String fullProcessName = processLabel.equals("main") ? getPackageName() : getPackageName() + ":" + processLabel;
                Iterable exits = J_2.i(getSystemService(ActivityManager.class), getPackageName());
                k_2.d(exits, "getHistoricalProcessExitReasons(...)");
                ArrayList newExits = new ArrayList<>();
                for (Object item : exits) {
                    ApplicationExitInfo info = (ApplicationExitInfo) item;
                    // The comparison is strict, so an exit whose timestamp equals the stored
                    // marker, which is the one stored last time, is not logged twice.
                    if (k_2.a(info.getProcessName(), fullProcessName) && info.getTimestamp() > lastLogged) {
                        newExits.add(item);
                    }
                }
                // The exit list is sorted with OrderedComparator(1) before logging. The element
                // taken from this list after the loop becomes the new marker, so the sort order
                // decides which timestamp is stored.
                List sortedExits = k4.l_2.I(newExits, new OrderedComparator(1));
                // Locale.US keeps the digits ASCII whatever the device locale. The time is shown
                // in the device's default time zone.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                for (ApplicationExitInfo info : (List<ApplicationExitInfo>) sortedExits) {
                    File logFile = Log2.logFile;
                    String timeText = format.format(new Date(info.getTimestamp()));
                    int reason = info.getReason();
                    String reasonText;
                    // Maps ApplicationExitInfo reason constants 1 to 16 to Russian log labels. Any
                    // other code is logged as 'код' followed by the number.
                    switch (reason) {
                        case 1:
                            reasonText = "сам завершился";
                            break;
                        case 2:
                            reasonText = "убит сигналом";
                            break;
                        case 3:
                            reasonText = "НЕХВАТКА ПАМЯТИ";
                            break;
                        case 4:
                            reasonText = "ПАДЕНИЕ";
                            break;
                        case 5:
                            reasonText = "ПАДЕНИЕ (native)";
                            break;
                        case 6:
                            reasonText = "ANR";
                            break;
                        case 7:
                            reasonText = "ошибка запуска";
                            break;
                        case 8:
                            reasonText = "сменились разрешения";
                            break;
                        case 9:
                            reasonText = "СЛИШКОМ МНОГО РЕСУРСОВ";
                            break;
                        case 10:
                            reasonText = "остановлен пользователем";
                            break;
                        case 11:
                            reasonText = "пользователь остановил приложение";
                            break;
                        case 12:
                            reasonText = "умерла зависимость";
                            break;
                        case 13:
                            reasonText = "убит системой (другое)";
                            break;
                        case 14:
                            reasonText = "ЗАМОРОЖЕН и убит системой (freezer)";
                            break;
                        case 15:
                            reasonText = "сменилось состояние пакета";
                            break;
                        case 16:
                            reasonText = "обновление приложения";
                            break;
                        default:
                            reasonText = "код " + reason;
                            break;
                    }
                    int importance = info.getImportance();
                    // getRss reports kilobytes, so this is whole megabytes rounded down; for
                    // example, 250000 kB gives 244 MB.
                    long memoryMb = info.getRss() / 1024;
                    String description = info.getDescription();
                    String descriptionText;
                    // A null description adds nothing. Otherwise the result of p_2.V(description,
                    // 160) is appended in guillemets after a comma.
                    if (description == null || (descriptionText = ", «" + p_2.V(description, 160) + "»") == null) {
                        descriptionText = "";
                    }
                    Log2.info("App",
                            "прошлое завершение процесса "
                            + timeText + ": " + reasonText + ", важность " + importance
                            + ", память " + memoryMb + " МБ" + descriptionText);
                }
                // With no new exits, the marker stays untouched and the result stays null, which
                // triggers no warning. Otherwise the chosen exit's timestamp is written, so the
                // next start skips everything logged now.
                ApplicationExitInfo info = (ApplicationExitInfo) k4.l_2.B(sortedExits);
                if (info != null) {
                    i_2.i(markerFile, String.valueOf(info.getTimestamp()));
                    result = A_2.a;
                } else {
                    result = null;
                }
            } catch (Throwable error) {
                result = j4.a_2.b(error);
            }
            Throwable error = m_2.a(result);
            if (error != null) {
                File logFile = Log2.logFile;
                Log2.warn("App",
                        "причины завершения не прочитаны",
                        error);
            }
        }
        // The VPN process ends startup here: it does no version counting, registers no lifecycle
        // callbacks, schedules no workers and starts no ConfigObserver.
        if (isVpn) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("daily_report", 0);
        int lastVersionCode = sharedPreferences.getInt("last_version_code", 0);
        // last_version_code reads as 0 when never stored. If the stored value is 85, one
        // upd|new_version_started is counted and 90 is stored. If it is 0, 90 is only stored. If
        // it is 95, nothing is counted but 90 is written over it. If it is 90, nothing happens.
        if (lastVersionCode != 90) {
            if (1 <= lastVersionCode && lastVersionCode < 90) {
                CounterStore.instance.add(1L, "upd|new_version_started");
            }
            sharedPreferences.edit().putInt("last_version_code", 90).apply();
        }
        DiagnosticsInitializer activityCallback = new DiagnosticsInitializer(this, 0);
        // DiagnosticsInitializer(this, 0) is the activity-side callback, wrapped in
        // LifecycleCallbacks.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(activityCallback));
        Class<SubscriptionRefreshWorker> refreshWorker = SubscriptionRefreshWorker.class;
        TimeUnit hours = TimeUnit.HOURS;
        // Each of the three requests is built from a worker class and a TimeUnit (hours here, days
        // for the other two). Each gets an identical constraint object and a minute value of 5, 15
        // or 30. It is then passed to g under a fixed name, which must stay the same because this
        // runs on every main-process start.
        B_2 refreshBuilder = new y_2(refreshWorker, hours);
        Set refreshTriggers = k4.l_2.P(new LinkedHashSet<>());
        O1.d_2 refreshConstraints = new O1.d_2(2, false, false, false, false, -1L, -1L, refreshTriggers);
        refreshBuilder.c.j = refreshConstraints;
        TimeUnit minutes = TimeUnit.MINUTES;
        O1.z_2 refreshRequest = (O1.z_2) ((y_2) refreshBuilder.d(5L, minutes)).a();
        q_2.h(this).g("subscription-refresh", refreshRequest);
        Class<DiagUploadWorker> diagWorker = DiagUploadWorker.class;
        TimeUnit days = TimeUnit.DAYS;
        B_2 diagBuilder = new y_2(diagWorker, days);
        Set diagTriggers = k4.l_2.P(new LinkedHashSet<>());
        O1.d_2 diagConstraints = new O1.d_2(2, false, false, false, false, -1L, -1L, diagTriggers);
        diagBuilder.c.j = diagConstraints;
        O1.z_2 diagRequest = (O1.z_2) ((y_2) diagBuilder.d(15L, minutes)).a();
        q_2.h(this).g("diag-daily", diagRequest);
        B_2 statsBuilder = new y_2(LinkStatsWorker.class, days);
        Set statsTriggers = k4.l_2.P(new LinkedHashSet<>());
        O1.d_2 statsConstraints = new O1.d_2(2, false, false, false, false, -1L, -1L, statsTriggers);
        statsBuilder.c.j = statsConstraints;
        O1.z_2 statsRequest = (O1.z_2) ((y_2) statsBuilder.d(30L, minutes)).a();
        q_2.h(this).g("link-stats-daily", statsRequest);
        // This is where getContainer first builds the repository. getClass throws
        // NullPointerException if updateChecker is null, before any observer is created.
        PushTokenHolder tokenHolder = getContainer().updateChecker;
        tokenHolder.getClass();
        ConfigObserver observer = new ConfigObserver(tokenHolder);
        // The observer is handed to D_2.v together with the holder's own coroutine scope.
        D_2.v((kotlinx.coroutines.CoroutineScope) tokenHolder.scope, null, null, observer, 3);
    }
}
