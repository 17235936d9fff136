/*
 * Writes one Usage value into a JSON builder in one of two shapes, chosen by variant. Any nonzero
 * variant appends upload, download, total and expire as four numbers to a JsonArrayBuilder.
 * Variant 0 puts gigabyte and day figures into a JsonObjectBuilder. The builder passed to invoke
 * must match the variant, or the cast throws ClassCastException.
 */
package app.sync;

import java.util.Iterator;

import app.collections.Checks;
import app.vpn.Usage;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import json.JsonElements;
import kotlinx.serialization.json.JsonObjectBuilder;
import lists.ArrayOps;
import runtime.UnitValue;
import app.vpn.ui.SupportScreen;

public final class UsageJsonWriter implements Function1 {

    public final int variant;
    public final Usage $info;

    public UsageJsonWriter(Usage subscriptionUsage, int variant) {
        this.variant = variant;
        this.$info = subscriptionUsage;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            JsonArrayBuilder jsonArrayWriter = (JsonArrayBuilder) obj;
            Checks.checkNotNullParameter(jsonArrayWriter, "$this$putJsonArray");
            // The array order is fixed as upload, download, total, then expire.
            Iterator it = ArrayOps.asList(new Long[]{Long.valueOf(this.$info.upload), Long.valueOf(this.$info.download), Long.valueOf(this.$info.total), Long.valueOf(this.$info.expire)}).iterator();
            while (it.hasNext()) {
                jsonArrayWriter.add(JsonElements.primitive(Long.valueOf(((Number) it.next()).longValue())));
            }
            return UnitValue.INSTANCE;
        }
        JsonObjectBuilder jsonObjectWriter = (JsonObjectBuilder) obj;
        Checks.checkNotNullParameter(jsonObjectWriter, "$this$putJsonObject");
        long total = this.$info.total;
        if (total > 0) {
            // The divisor is 2^30. Example: 3221225472 bytes gives 3.0. A total of zero or less
            // leaves total_gb out.
            SupportScreen.putNumber(jsonObjectWriter, "total_gb", total / 1073741824.0d);
        }
        // used_gb is always written. Upload and download are added as longs before the conversion
        // to double.
        SupportScreen.putNumber(jsonObjectWriter, "used_gb", ((double) (this.$info.upload + this.$info.download)) / 1073741824.0d);
        long expire = this.$info.expire;
        // An expire of zero or less leaves days_left out. Long division truncates toward zero, so
        // 36 hours left gives 1, and an expiry passed less than a day ago gives 0, not a negative
        // number.
        if (expire > 0) {
            // expire is in seconds; days remaining from now
            SupportScreen.putNumber(jsonObjectWriter, "days_left", (int) (((1000 * expire) - System.currentTimeMillis()) / 86400000));
        }
        return UnitValue.INSTANCE;
    }
}
