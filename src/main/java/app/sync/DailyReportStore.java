/*
 * Holds the collaborators for the daily report and turns device stats plus per-day counters into
 * JSON text. The constructor opens the daily_report preferences, takes CurrentTimeMillis as the
 * clock and wires pastDaysSource and forgetCallback to the shared CounterStore. buildPayload reads
 * statsProvider.b() as a map, converts each value by its type into the device object, then writes
 * one object per (day, counters) pair in list order.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import app.actions.SelectorMapper;
import app.json.ComposerSetter;
import app.log.CounterStore;
import app.vpn.ui.SupportScreen;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Daily report state: keeps the collaborators for sending the report and
 * builds its JSON payload from device stats and per-day counters.
 */
public final class DailyReportStore {

    public static final Set nonRetryableCodes = SetsKt.setOf(new Integer[]{400, 413, 422});

    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    public volatile boolean reported = false;

    public final SharedPreferences prefs;

    public final CoroutineScope scope;

    public final SystemActions statsProvider;

    public final DailyStatsSender ticker;

    public final Function0 timeSource;

    public final Function0 pastDaysSource;

    public final Function1 forgetCallback;

    public final CoroutineDispatcher ioDispatcher;

    public DailyReportStore(Context context, CoroutineScope scope, SystemActions statsProvider, DailyStatsSender ticker) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("daily_report", 0);
        CounterStore counters = CounterStore.instance;
        prefs = sharedPreferences;
        this.scope = scope;
        this.statsProvider = statsProvider;
        this.ticker = ticker;
        timeSource = CurrentTimeMillis.INSTANCE;
        // Both lambdas capture the CounterStore read into a local above, so a later change to
        // CounterStore.instance does not reach them.
        pastDaysSource = () -> counters.pastDays();
        forgetCallback = days -> {
            counters.forget((Collection) days);
            return Unit.INSTANCE;
        };
        ioDispatcher = Dispatchers.getIO();
    }

    /** Builds {"device": {...}, "days": [{"day": ..., "counters": {...}}, ...]} from (day, counters) pairs. */
    public final String buildPayload(List list) {
        Map map = new LinkedHashMap<>();
        JsonObjectBuilder device = new JsonObjectBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) statsProvider.b()).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Booleans and numbers keep their JSON type, and anything else is written as its
            // toString text. For example, true stays a boolean, 34 a number and a model name a
            // string. A null value reaches toString and throws.
            if (value instanceof Boolean) {
                SupportScreen.putBoolean(device, key, (Boolean) value);
                continue;
            }
            if (value instanceof Number) {
                device.put(key, JsonElementKt.JsonPrimitive((Number) value));
                continue;
            }
            SupportScreen.putString(device, key, value.toString());
        }
        map.put("device", device.build());
        ArrayList days = new ArrayList<>();
        for (Pair pair : (List<Pair>) list) {
            String day = (String) pair.getFirst();
            Map counters = (Map) pair.getSecond();
            JsonObjectBuilder dayBuilder = ComposerSetter.withField("day", day);
            JsonObjectBuilder countersBuilder = new JsonObjectBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) counters.entrySet()) {
                // Every counter is written as a long, so a fractional Number is truncated (2.7
                // becomes 2), and a null counter throws.
                SupportScreen.putNumber(countersBuilder, (String) entry.getKey(), ((Number) entry.getValue()).longValue());
            }
            dayBuilder.put("counters", countersBuilder.build());
            days.add(dayBuilder.build());
        }
        map.put("days", new JsonArray(days));
        // The outer object is built by formatting each map entry with SelectorMapper(12), joining
        // the entries with commas inside braces, with no length limit (-1). Because the map is a
        // LinkedHashMap, device comes before days.
        return CollectionsKt.joinToString(map.entrySet(), ",", "{", "}", -1, "...", new SelectorMapper(12));
    }
}
