/*
 * Single-argument function with two uses chosen by kind. Kind 0 takes a stats JsonObject and
 * returns a copy with the success count co or the failure count cf raised by one. On failure it
 * also raises, under err, the count for the bucket that ProxyConfigParser.classifyError gives the
 * error text in input. Any other kind filters typed text to digits and stores it in the holder
 * given as input. Once six digits are present and success is false, it passes the code to the
 * Function2 in owner and empties the field.
 */
package app.sync;

import F.c0_2;
import F4.p_2;
import app.vpn.ProxyConfigParser;
import kotlin.Pair;
import kotlin.Unit;
import k4.EmptyMap;
import k4.MapsKt;
import W4.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ErrorCountLambda implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int kind;
    /**
     * In kind 0, success picks the success path; in the digit path, a true value blocks
     * submission.
     */
    public final boolean success;
    public final Object owner;
    public final Object input;

    public ErrorCountLambda(int kind, Object owner, Object input, boolean success) {
        this.kind = kind;
        this.success = success;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public Object invoke(Object result) { return invokeInner(result); }

    private Object invokeInner(Object __v) {
        switch (kind) {
            case 0: {
                // counts a success ("co") or a failure ("cf") together with its error bucket
                JsonObject c = (JsonObject) __v;
                Intrinsics.e((Object) c, "c");
                LinkStatsReporter cl = (LinkStatsReporter) owner;
                boolean suc = this.success;
                if (suc) {
                    String cv = "co";
                    cl.getClass();
                    // Example: a stats object with co 3 returns a copy with co 4, and all other
                    // keys are kept.
                    int cur = LinkStatsReporter.readInt((JsonObject) c, cv);
                    JsonPrimitive p = JsonElementKt.b(cur + 1);
                    return MapsKt.plus((Map) c, new Pair(cv, p));
                }
                // failure path
                List pred = ProxyConfigParser.popularDomains;
                Object ev = this.input;
                String bucket = ProxyConfigParser.classifyError((String) ev);
                Object eFromC = ((Map) c).get("err");
                Map eo = null;
                if (eFromC instanceof JsonObject) eo = (Map) eFromC;
                cl.getClass();
                // A missing err entry, or one that is not a JSON object, is treated as empty, so
                // the first failure in a bucket starts its count at 1.
                if (eo == null) eo = (Map) EmptyMap.INSTANCE;
                String cv2 = "cf";
                int cf = LinkStatsReporter.readInt((JsonObject) c, cv2);
                JsonPrimitive cfPrim = JsonElementKt.b(cf + 1);
                Pair pair1 = new Pair(cv2, cfPrim);
                Object ek = eo.get(bucket);
                JsonPrimitive ePrim = null;
                if (ek instanceof JsonPrimitive) ePrim = (JsonPrimitive) ek;
                Integer ovI = null;
                if (ePrim != null) ovI = JsonElementKt.g(ePrim);
                // base is 0 when the bucket's entry is missing, is not a primitive, or gives no
                // integer.
                int base = ovI != null ? ovI : 0;
                int inc = base + 1;
                JsonPrimitive iPrim = JsonElementKt.b(inc);
                Map newE = MapsKt.plus(eo, new Pair(bucket, iPrim));
                JsonObject newEObj = new JsonObject(newE);
                Pair pair2 = new Pair("err", newEObj);
                // Example: cf 1 and err {B: 2} for bucket B give cf 2 and err {B: 3}; both pairs
                // are merged over c in one step.
                Map inner = MapsKt.j(new Pair[]{pair1, pair2});
                return MapsKt.plus((Map) c, inner);
            }
            default: {
                // keep only digits, at most six; a full code is submitted and cleared
                String s = (String) __v;
                Intrinsics.e((Object) s, "value");
                StringBuilder sb = new StringBuilder();
                int idx = 0;
                int N = s.length();
                // Example: "12a3 4567" keeps the digits 1234567, and the cut to six below leaves
                // 123456.
                while (idx < N) {
                    char ch = s.charAt(idx);
                    if (Character.isDigit(ch)) sb.append(ch);
                    idx++;
                }
                String filtered = p_2.V(sb.toString(), 6);
                c0_2 state = (c0_2) input;
                state.setValue(filtered);
                String cv = (String) state.getValue();
                // The length is read back from the holder rather than from filtered, and
                // submission only fires at exactly six digits.
                if (cv.length() == 6) {
                    Object ishu = this.success;
                    if (!((boolean) ishu)) {
                        String nv = (String) state.getValue();
                        Function2 submitFn = (Function2) owner;
                        submitFn.invoke(null, nv);
                        // Clearing after the call leaves the field empty for the next code.
                        state.setValue("");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
