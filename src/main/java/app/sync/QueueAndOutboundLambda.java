/*
 * Single-argument function over a captured JsonObject arg, with kind selecting what it does to its
 * argument. Kind 0 appends arg to the queue array of a state object and returns the new map. Kinds
 * 1 and 3 set a POST request with arg as its JSON body, and kind 2 sets a PATCH. Any other kind
 * adds three outbound entries to a JSON array builder. Each kind casts its argument to a different
 * type, so a caller must pair the kind with a matching receiver or the cast fails.
 */
package app.sync;

import app.network.ApiClient;
import app.vpn.ui.RequestBodies;
import app.vpn.ui.SupportScreen;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import W4.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import Z4.x_2;
import kotlin.Pair;
import kotlin.Unit;
import k4.CollectionsKt;
import kotlin.collections.EmptyList;
import k4.MapsKt;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

import java.util.List;
import java.util.Map;

public final class QueueAndOutboundLambda implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int kind;
    public final JsonObject arg;

    public QueueAndOutboundLambda(JsonObject arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object v) {
        switch (kind) {
            case 0: {
                // appends arg to the stored "queue" array
                JsonObject state = (JsonObject) v;
                Intrinsics.e(state, "state");
                Object raw = state.get("queue");
                String key = "queue";
                JsonArray qa = raw instanceof JsonArray ? (JsonArray) raw : null;
                // A missing queue key, or a value that is not an array, counts as an empty queue,
                // so the first append creates it.
                List arr = qa != null ? qa : EmptyList.INSTANCE;
                List t = CollectionsKt.F(arr, arg);
                arr = CollectionsKt.K(60, t);
                JsonArray nq = new JsonArray(arr);
                // plus returns a copy of state with queue replaced; the other keys are carried
                // over.
                Map plus = MapsKt.plus(state, new Pair(key, nq));
                return plus;
            }
            case 1: {
                // POST json
                x_2 builder = (x_2) v;
                Intrinsics.e(builder, "$this$execute");
                // The body is arg serialized with toString under ApiClient.JSON_MEDIA_TYPE, and
                // the same builder is returned.
                builder.c("POST", RequestBodies.a(this.arg.toString(), ApiClient.JSON_MEDIA_TYPE));
                return builder;
            }
            case 2: {
                // PATCH json
                x_2 builder = (x_2) v;
                Intrinsics.e(builder, "$this$execute");
                builder.c("PATCH", RequestBodies.a(this.arg.toString(), ApiClient.JSON_MEDIA_TYPE));
                return builder;
            }
            case 3: {
                // POST json
                x_2 builder = (x_2) v;
                Intrinsics.e(builder, "$this$execute");
                // Kind 3 builds the same POST as kind 1.
                builder.c("POST", RequestBodies.a(this.arg.toString(), ApiClient.JSON_MEDIA_TYPE));
                return builder;
            }
            default: {
                // outbounds: arg tagged "proxy", then "direct" (freedom) and "block" (blackhole)
                JsonArrayBuilder builder = (JsonArrayBuilder) v;
                Intrinsics.e(builder, "$this$putJsonArray");
                JsonPrimitive s = JsonElementKt.c("proxy");
                // Adding the pair overwrites any tag already in arg, so the proxy entry always
                // carries tag proxy while its other keys come from arg.
                Map plus = MapsKt.plus(this.arg, new Pair("tag", s));
                builder.add(new JsonObject(plus));
                JsonObjectBuilder jsonObject = new JsonObjectBuilder();
                SupportScreen.putString(jsonObject, "tag", "direct");
                SupportScreen.putString(jsonObject, "protocol", "freedom");
                JsonObject obj = jsonObject.build();
                // The entries end up in the order proxy, direct, block, since each add goes to the
                // end of the array.
                builder.add(obj);
                JsonObjectBuilder jsonObject2 = new JsonObjectBuilder();
                SupportScreen.putString(jsonObject2, "tag", "block");
                SupportScreen.putString(jsonObject2, "protocol", "blackhole");
                JsonObject obj2 = jsonObject2.build();
                builder.add(obj2);
                return Unit.INSTANCE;
            }
        }
    }
}
