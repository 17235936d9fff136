/*
 * A one-argument callback with six behaviours chosen by modeId, all sharing three captured slots.
 * Mode 0 takes a Boolean, clears a state, and opens a stored cabinet section or refreshes the
 * current page. Modes 1, 2 and 4 build JSON: per-profile entries with optional link statistics, a
 * rebuilt hash entry, and a single server entry. Mode 3 handles link text through MainActivity.
 * The default mode, reached through the three-argument constructor, returns a ListSelectionUpdater
 * for a DisposableEffect.
 */
package app.sync;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.EmptyList;
import app.collections.EmptyMap;
import app.collections.Joiner;
import app.collections.MapOps;
import kotlin.collections.builders.MapBuilder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.vpn.ServerConfig;
import kotlin.jvm.functions.Function1;
import app.home.LinkDialogState;
import app.vpn.ui.Coalesce;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import app.payment.AccountKind;
import app.payment.CabinetWebController;
import kotlin.Pair;
import app.runtime.UnitValue;
import app.vpn.LinkProfile;
import app.vpn.OutboundConfig;
import app.vpn.ProxyConfigParser;
import app.vpn.dns.CoroutineLauncher;
import app.vpn.ui.SupportScreen;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import space.galberix.android.MainActivity;

public final class HandlerLambda implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int modeId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes modeId 5, which falls into the default branch. The last argument is stored in first.
     */
    public HandlerLambda(MutableState second, MutableState third, MutableState first) {
        this.modeId = 5;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public HandlerLambda(Object first, Object second, Object third, int modeId) {
        this.modeId = modeId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (modeId) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                ((MutableState) second).setValue(null);
                String str = (String) ((MutableState) third).getValue();
                // A true argument discards the stored path, so the cabinet is refreshed and not
                // navigated.
                if (booleanValue) {
                    str = null;
                }
                CabinetWebController cabinetWebController = (CabinetWebController) first;
                if (str != null) {
                    cabinetWebController.openSection(str, true);
                } else if (Coalesce.areEqual(cabinetWebController.uiState.getValue(), AccountKind.INSTANCE)) {
                    String str2 = cabinetWebController.getLastUrl();
                    if (str2 != null) {
                        cabinetWebController.startLoad(str2);
                    } else {
                        cabinetWebController.webView.reload();
                    }
                }
                return unitValue;
            }
            case 1: {
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                Coalesce.checkNotNullParameter(jsonArrayBuilder, "$this$putJsonArray");
                List profiles = ProxyConfigParser.popularDomains;
                // Only the first 200 entries of the parsed map are exported, in its iteration
                // order. Each key is an OutboundConfig, and each value is an int that is passed to
                // toJsonObject.
                for (Map.Entry entry : (List<Map.Entry>) Joiner.take((Iterable) ProxyConfigParser.parseProfiles((ArrayList) first).entrySet(), 200)) {
                    OutboundConfig outboundConfig = (OutboundConfig) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    String cacheKey = outboundConfig.cacheKey();
                    // Stats in second are found by the config's cacheKey. A missing or non-object
                    // entry exports the plain profile JSON with no ping or connect block.
                    Object obj2 = ((Map) second).get(cacheKey);
                    JsonObject jsonObject = obj2 instanceof JsonObject ? (JsonObject) obj2 : null;
                    JsonObject entryJson;
                    if (jsonObject == null) {
                        entryJson = outboundConfig.toJsonObject(intValue);
                    } else {
                        JsonObject baseJson = outboundConfig.toJsonObject(intValue);
                        MapBuilder mapBuilder = new MapBuilder();
                        // The ping block is added only when pm is positive. ms elements that are
                        // not primitives, or do not read as integers, are skipped.
                        if (LinkStatsReporter.readInt(jsonObject, "pm") > 0) {
                            Object obj3 = jsonObject.get("ms");
                            Iterable jsonArray = obj3 instanceof JsonArray ? (JsonArray) obj3 : null;
                            if (jsonArray == null) {
                                jsonArray = EmptyList.INSTANCE;
                            }
                            ArrayList samples = new ArrayList<>();
                            for (JsonElement jsonElement : (Iterable<JsonElement>) jsonArray) {
                                JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                                Integer g = jsonPrimitive != null ? JsonElements.intOrNull(jsonPrimitive) : null;
                                if (g != null) {
                                    samples.add(g);
                                }
                            }
                            List H = Joiner.sorted(samples);
                            JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                            SupportScreen.putNumber(jsonObjectBuilder2, "measured", LinkStatsReporter.readInt(jsonObject, "pm"));
                            SupportScreen.putNumber(jsonObjectBuilder2, "ok", LinkStatsReporter.readInt(jsonObject, "po"));
                            // The median is the element at index size/2 of the sorted samples, so
                            // with an even count the upper middle is taken. Example: [30, 10, 20,
                            // 40] gives 30, and an empty list writes no median_ms.
                            Number number = (Integer) Joiner.getOrNull(H.size() / 2, H);
                            if (number != null) {
                                SupportScreen.putNumber(jsonObjectBuilder2, "median_ms", number.intValue());
                            }
                            mapBuilder.put("ping", jsonObjectBuilder2.build());
                        }
                        int connectOk = LinkStatsReporter.readInt(jsonObject, "co");
                        // The connect block appears when co plus cf is positive. A missing or
                        // non-object err is exported as an empty errors object.
                        if (LinkStatsReporter.readInt(jsonObject, "cf") + connectOk > 0) {
                            JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                            SupportScreen.putNumber(jsonObjectBuilder3, "ok", LinkStatsReporter.readInt(jsonObject, "co"));
                            SupportScreen.putNumber(jsonObjectBuilder3, "fail", LinkStatsReporter.readInt(jsonObject, "cf"));
                            Object obj4 = jsonObject.get("err");
                            JsonObject jsonObject3 = obj4 instanceof JsonObject ? (JsonObject) obj4 : null;
                            if (jsonObject3 == null) {
                                jsonObject3 = new JsonObject(EmptyMap.INSTANCE);
                            }
                            jsonObjectBuilder3.put("errors", jsonObject3);
                            mapBuilder.put("connect", jsonObjectBuilder3.build());
                        }
                        LinkedHashMap merged = MapOps.plusMap(baseJson, mapBuilder.build());
                        entryJson = new JsonObject(merged);
                    }
                    jsonArrayBuilder.add(entryJson);
                }
                return unitValue;
            }
            case 2: {
                JsonObject jsonObject = (JsonObject) obj;
                Coalesce.checkNotNullParameter(jsonObject, "it");
                // Mode 2 returns the input object with a hash pair added. Its value is built by
                // LinkStatsReporter.withString from the old hash element, the profile id and the
                // string in third.
                JsonElement jsonElement2 = (JsonElement) jsonObject.get("hash");
                LinkProfile linkProfile = (LinkProfile) second;
                JsonObject hashJson = LinkStatsReporter.withString(jsonElement2, linkProfile.id, (String) third);
                return MapOps.plusEntry(jsonObject, new Pair("hash", hashJson));
            }
            case 3: {
                String str = (String) obj;
                Coalesce.checkNotNullParameter(str, "text");
                Set set = MainActivity.handledLoginTokens;
                MainActivity mainActivity = (MainActivity) first;
                // When the activity's linkParser accepts the text, the dialog state is cleared.
                // Otherwise a LinkDialogState holding the text is shown, and a LoginResultUpdater
                // with the callback from third is launched in the activity's lifecycle scope.
                boolean handled = mainActivity.getAppContainer().linkParser.parseLink(str);
                MutableState mutableState = (MutableState) second;
                if (handled) {
                    mutableState.setValue(null);
                } else {
                    mutableState.setValue(new LinkDialogState(2, null, str, true));
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    Function1 function1 = (Function1) third;
                    CoroutineLauncher.launch(lifecycleScope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new LoginResultUpdater(mainActivity, str, function1, mutableState).invoke((kotlin.coroutines.Continuation) cont), 3);
                }
                return unitValue;
            }
            case 4: {
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                Coalesce.checkNotNullParameter(jsonArrayBuilder2, "$this$putJsonArray");
                JsonObjectBuilder jsonObjectBuilder4 = new JsonObjectBuilder();
                ServerConfig serverConfig = (ServerConfig) first;
                // Mode 4 appends one server object: address and port come from the ServerConfig,
                // and method and password come from second and third.
                SupportScreen.putString(jsonObjectBuilder4, "address", serverConfig.address);
                SupportScreen.putNumber(jsonObjectBuilder4, "port", serverConfig.port);
                SupportScreen.putString(jsonObjectBuilder4, "method", (String) second);
                SupportScreen.putString(jsonObjectBuilder4, "password", (String) third);
                jsonArrayBuilder2.add(jsonObjectBuilder4.build());
                return unitValue;
            }
            default: {
                Coalesce.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The states are passed in second, third, first order, the same order the
                // three-argument constructor takes them.
                return new ListSelectionUpdater((MutableState) second, (MutableState) third, (MutableState) first, 2);
            }
        }
    }
}
