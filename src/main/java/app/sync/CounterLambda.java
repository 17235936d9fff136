/*
 * One-argument function selected by kind that derives a new stored value from the previous one,
 * using the long captured at construction.
 */
package app.sync;

import kotlinx.serialization.json.JsonObject;

public final class CounterLambda implements w4.c_2 {

    public final int kind;
    public final long value;

    public CounterLambda(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0: {
                JsonObject jsonObject = (JsonObject) obj;
                x4.k_2.e(jsonObject, "it");
                // Stores the daily timestamp and resets the counters to an empty object.
                return k4.z_2.l(k4.z_2.l(jsonObject, new kotlin.Pair("last_daily", W4.n_2.b(this.value))), new kotlin.Pair("counters", new JsonObject(k4.u_2.h)));
            }
            // Kind 1 ignores the previous value and replaces it with value.
            case 1: {
                Long previous = (Long) obj;
                return Long.valueOf(this.value);
            }
            // Kind 2 adds value to the previous total and treats null as 0. For example, previous
            // 5 and value 3 give 8.
            case 2: {
                Long previous = (Long) obj;
                return Long.valueOf((previous != null ? previous.longValue() : 0L) + this.value);
            }
            // Kind 3 and higher keep the larger of the previous value (null as 0) and value. For
            // example, previous 7 and value 4 give 7.
            default: {
                Long previous = (Long) obj;
                return Long.valueOf(Math.max(previous != null ? previous.longValue() : 0L, this.value));
            }
        }
    }
}
