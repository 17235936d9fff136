/*
 * Counts named events per day and keeps the counts in files named <day>.<suffix>.txt in dir.
 * increment goes through add to update, which locks the instance, reloads counts from that day's
 * file when the day changes, changes one key, and queues a snapshot of the map on a single-thread
 * executor for writing. pastDays reads back the files of earlier days, summing every suffix, and
 * forget deletes them once reported. dir must be set first, because every method is a no-op while
 * it is null.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k4.u_2;
import k4.z_2;

import kotlin.Pair;
import kotlin.Result;

import app.sync.CounterLambda;
import app.sync.NamedDaemonThreadFactory;

import app.tasks.DispatchTask;

import app.device.ui.StateInitializer;

import kotlin.text.Regex;
import F4.p_2;
import F4.w_2;

import u4.i_2;

import app.collections.k_2;

public final class CounterStore {
    public static volatile File dir;
    /**
     * Day that counts belongs to; update compares it with daySupplier on each call.
     */
    public static String currentDay;
    public static final CounterStore instance;
    /**
     * Part of every file name; datePattern accepts only lowercase letters here, so files with any
     * other suffix would be skipped by pastDays and forget.
     */
    public static String suffix;
    /**
     * Group 1 is the yyyy-MM-dd day and group 2 the suffix.
     */
    public static final Regex datePattern;

    /*
     * Счётчики текущего дня в памяти.
     */
    public static final HashMap counts;

    /*
     * Однопоточный исполнитель для записи файлов счётчиков.
     */
    public static final ExecutorService executor;

    /**
     * update and pastDays compare the string from b() as text against currentDay and file days.
     */
    public static final StateInitializer daySupplier;

    public CounterStore() {}

    static {
        CounterStore counterStore = new CounterStore();
        instance = counterStore;
        suffix = "main";
        datePattern = new Regex("(\\d{4}-\\d{2}-\\d{2})\\.([a-z]+)\\.txt");
        counts = new HashMap();
        // Because there is a single thread, snapshots are written in the order they were queued,
        // so the latest one lands last.
        executor = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(3));
        StateInitializer stateInitializer = new StateInitializer(17);
        daySupplier = stateInitializer;
    }

    /**
     * Adds 1 to the key through add.
     */
    public static void increment(String key) {
        long delta = 1L;
        instance.add(delta, key);
    }

    /**
     * Builds a map from the lines of a file, keeping only lines that p_2.M splits into exactly two
     * fields whose second field w_2.q turns into a number, so "vpn\t3" gives ("vpn", 3) and
     * "a\tb\tc" is dropped.
     */
    public static Map readCounts(File file) {
        Object result;
        try {
            ArrayList arrayList = i_2.f(file);
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                /*
                 * Строка файла: ключ<TAB>число.
                 */
                Object element = it.next();
                List list = p_2.M((String) element, new char[]{'\t'}, 0, 6);
                Pair pair = null;
                if (list.size() != 2) {
                    list = null;
                }
                if (list != null) {
                    String str = (String) list.get(0);
                    Number num = w_2.q((String) list.get(1));
                    if (num != null) {
                        pair = new Pair(str, Long.valueOf(num.longValue()));
                    }
                }
                if (pair != null) {
                    arrayList2.add(pair);
                }
            }
            result = z_2.p(arrayList2);
        } catch (Throwable th) {
            // A thrown error is caught, and a Result.Failure result is replaced by u_2.h below.
            result = j4.a_2.b(th);
        }
        Map map2 = u_2.h;
        return (Map) (result instanceof Result.Failure ? map2 : result);
    }

    /**
     * Shifts a yyyy-MM-dd string by whole days of 86400000 ms; a parse error is rethrown unchecked
     * through sneakyThrow.
     */
    public static String shiftDate(String date, int days) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date dateParse = simpleDateFormat.parse(date);
            if (dateParse == null) {
                return date;
            }
            // The long literal keeps days × 86400000 from overflowing int; days = -1 subtracts one
            // day's milliseconds.
            long time = 86400000L * days;
            Date date2 = new Date(time + dateParse.getTime());
            String strFormat2 = simpleDateFormat.format(date2);
            k_2.d(strFormat2, "format(...)");
            return strFormat2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void add(long delta, String key) {
        k_2.e(key, "key");
        // The change is passed to update as a CounterLambda built from delta.
        update(key, new CounterLambda(delta, 2));
    }

    /*
     * Меняет значение по ключу и ставит запись файла дня в очередь; новых ключей не больше 300.
     */
    public final void update(String key, w4.c_2 transform) {
        // dir is read once into a local, so one call uses a single directory even if it changes
        // meanwhile.
        File file = dir;
        if (file == null) {
            return;
        }
        synchronized (this) {
            String str = (String) daySupplier.b();
            // On a new day the map is refilled from that day's file, so counts already written for
            // the day are continued instead of overwritten.
            if (!k_2.a(currentDay, str)) {
                HashMap map = counts;
                map.clear();
                map.putAll(readCounts(new File(file, str + "." + suffix + ".txt")));
                currentDay = str;
            }
            HashMap map2 = counts;
            if (map2.containsKey(key) || map2.size() < 300) {
                map2.put(key, transform.l(map2.get(key)));
                // The copy lets the executor write a fixed snapshot while later updates keep
                // changing counts.
                HashMap mapX = new HashMap(map2);
                File fileVar = new File(file, str + "." + suffix + ".txt");
                executor.execute(new DispatchTask(fileVar, 24, mapX));
                return;
            }
        }
    }

    /*
     * Counters of the days before today, read from the day files of every process and summed per
     * key: (day, counts) pairs, oldest day first. Empty while dir is unset.
     */
    public final List pastDays() {
        File file = dir;
        ArrayList result = new ArrayList();
        if (file == null) {
            return result;
        }
        String today = (String) daySupplier.b();
        // TreeMap orders days as strings, and yyyy-MM-dd text sorts in date order, giving the
        // oldest day first.
        java.util.TreeMap days = new java.util.TreeMap();
        File[] files = file.listFiles();
        if (files != null) {
            for (File dayFile : files) {
                kotlin.text.MatchResult match = datePattern.matchEntire(dayFile.getName());
                if (match == null) {
                    continue;
                }
                String day = (String) match.getGroupValues().get(1);
                // Today's file is still being written, so only earlier days are reported.
                if (day.compareTo(today) >= 0) {
                    continue;
                }
                HashMap dayCounts = (HashMap) days.get(day);
                if (dayCounts == null) {
                    dayCounts = new HashMap();
                    days.put(day, dayCounts);
                }
                for (Object item : readCounts(dayFile).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Long previous = (Long) dayCounts.get(entry.getKey());
                    long value = ((Number) entry.getValue()).longValue();
                    // Counts for the same key in files of different suffixes are added, so 3 in
                    // one and 2 in another give 5.
                    dayCounts.put(entry.getKey(), previous == null ? value : previous + value);
                }
            }
        }
        for (Object item : days.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            result.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    /*
     * Deletes the day files (of every process) of the given days, once their counters are sent.
     */
    public final void forget(java.util.Collection forgottenDays) {
        File file = dir;
        if (file == null) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File dayFile : files) {
            kotlin.text.MatchResult match = datePattern.matchEntire(dayFile.getName());
            // Only the day group is compared, so the files of every suffix for that day are
            // deleted; the result of delete is ignored.
            if (match != null && forgottenDays.contains(match.getGroupValues().get(1))) {
                dayFile.delete();
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is unchecked at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
