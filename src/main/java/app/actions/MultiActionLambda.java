/*
 * Runs one of seven callbacks, picked by caseId, over up to four captured values that l casts per
 * case. The cases fill a chat lazy list, attach a lifecycle observer, reopen a cabinet section and
 * reset its states, rewrite a nested counter in a JSON state, and route an in-app link. The
 * remaining cases append a peer object with a key and endpoint, or fill a hysteria outbound
 * object. Most cases return j4.A_2.a. The lifecycle case returns a DisposeAction and the counter
 * case returns the rebuilt state, and the caller must keep that return value.
 */
package app.actions;

import A.g0_2;

import app.payment.CabinetWebController;
import app.payment.DisposeAction;
import app.payment.LifecycleEventHandler;
import app.vpn.ServerConfig;
import app.sync.SupportRepository;
import app.sync.CabinetScreenKt;
import app.sync.LinkStatsReporter;
import app.vpn.ShareLinkParser;
import app.vpn.ui.SupportScreen;

import androidx.compose.runtime.DisposableEffectScope;
import F.c0_2;

import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import space.galberix.android.MainActivity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

// Shared lambda class for several call sites; caseId selects the behaviour.
public final class MultiActionLambda implements w4.c_2 {
    /**
     * Values 0 to 5 select their own cases; any other value runs the hysteria branch.
     */
    public final int caseId;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    public MultiActionLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Always sets caseId 4 and swaps the last two parameters. The c0_2 is stored as tertiary and
     * the w4.c_2 as quaternary, which is where case 4 casts them.
     */
    public MultiActionLambda(w4.a_2 primary, w4.a_2 secondary, w4.c_2 quaternary, c0_2 tertiary) {
        this.caseId = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object l(Object argument) {
        String value = null;
        Object found = null;
        kotlin.Unit unit = j4.A_2.a;
        Object fourth = quaternary;
        Object first = primary;
        Object third = tertiary;
        Object second = secondary;
        switch (caseId) {
            case 0:
                {
                    r.g_2 lazyListScope = (r.g_2) argument;
                    x4.k_2.e(lazyListScope, "$this$LazyColumn");
                    // The timestamp is taken once per call of l, so every pending message drawn in
                    // this pass shares the same formatted time.
                    String offsetDateTime = OffsetDateTime.now().toString();
                    x4.k_2.d(offsetDateTime, "toString(...)");
                    String formatTimestamp = SupportScreenKt.formatTimestamp(offsetDateTime);
                    androidx.compose.runtime.snapshots.SnapshotStateList pendingMessages = (androidx.compose.runtime.snapshots.SnapshotStateList) first;
                    int size = pendingMessages.size();
                    LambdaDispatch dispatch = new LambdaDispatch(0, pendingMessages);
                    LazyItemContent itemContent = new LazyItemContent(pendingMessages, formatTimestamp);
                    N.b_2 pendingContent = new N.b_2(-1859860373, itemContent, true);
                    // Pending messages are added before the stored ones. They are keyed through
                    // LambdaDispatch and use the content type r.m_2.k.
                    lazyListScope.b(size, dispatch, r.m_2.k, pendingContent);
                    List list = (List) second;
                    x4.k_2.e(list, "<this>");
                    // secondary must be a List. It is wrapped in F4.i_2, and that wrapper supplies
                    // the count, the keys through MessageKeySelector and the items read by
                    // ServerListContent case 0.
                    F4.i_2 reversedMessages = new F4.i_2(list);
                    MessageKeySelector keySelector = new MessageKeySelector(0);
                    int size2 = ((List) reversedMessages.i).size();
                    A.y_2 keyProvider = new A.y_2(keySelector, 2, reversedMessages);
                    g0_2 contentTypeProvider = new g0_2(1, reversedMessages);
                    SupportRepository appStateHolder = (SupportRepository) third;
                    w4.c_2 onImageClick = (w4.c_2) fourth;
                    // tertiary and quaternary are passed through as ServerListContent's
                    // SupportRepository and image-click callback.
                    ServerListContent messageContent = new ServerListContent(reversedMessages, appStateHolder, onImageClick, 0);
                    lazyListScope.b(size2, keyProvider, contentTypeProvider, new N.b_2(-632812321, messageContent, true));
                    // The greeting item is added only when both the stored list and the pending
                    // list are empty, and it is placed after the two empty item blocks.
                    if (list.isEmpty() && pendingMessages.isEmpty()) {
                        r.g_2.a(lazyListScope, "greeting", ChatComposables.welcomeItemLambda, 2);
                    }
                    return unit;
                }
            case 1:
                {
                    x4.k_2.e((DisposableEffectScope) argument, "$this$DisposableEffect");
                    c0_2 secondState = (c0_2) second;
                    c0_2 fourthState = (c0_2) fourth;
                    c0_2 thirdState = (c0_2) third;
                    LifecycleEventHandler observer = new LifecycleEventHandler(secondState, thirdState, fourthState, 0);
                    androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) first;
                    // The observer is added while the effect runs. The returned DisposeAction
                    // holds this same lifecycle and observer instance.
                    lifecycle.addObserver(observer);
                    return new DisposeAction(lifecycle, 0, observer);
                }
            case 2:
                {
                    String str = (String) argument;
                    // The secondary state is set to null before openSection runs with the path and
                    // true.
                    x4.k_2.e(str, "path");
                    ((c0_2) second).setValue(null);
                    ((CabinetWebController) first).openSection(str, true);
                    // After the section opens, the tertiary list state is replaced with k4.t_2.h,
                    // and the quaternary flag is set to false through setBooleanState.
                    java.util.List emptyList = k4.t_2.h;
                    ((c0_2) third).setValue(emptyList);
                    CabinetScreenKt.setBooleanState((c0_2) fourth, false);
                    return unit;
                }
            case 3:
                {
                    // Replaces state["counters"][outerKey][innerKey] with the result of the update function.
                    JsonObject state = (JsonObject) argument;
                    x4.k_2.e(state, "state");
                    // A missing counters entry, or one that is not a JsonObject, counts as an
                    // empty map. The outer level is handled the same way, so the update function
                    // is always called.
                    Object countersValue = state.get("counters");
                    Map counters;
                    if (countersValue instanceof JsonObject) {
                        counters = (JsonObject) countersValue;
                    } else {
                        counters = null;
                    }
                    ((LinkStatsReporter) first).getClass();
                    Map emptyMap = k4.u_2.h;
                    if (counters == null) {
                        counters = emptyMap;
                    }
                    String outerKey = (String) second;
                    Object outerValue = counters.get(outerKey);
                    Map outer;
                    if (outerValue instanceof JsonObject) {
                        outer = (JsonObject) outerValue;
                    } else {
                        outer = null;
                    }
                    if (outer == null) {
                        outer = emptyMap;
                    }
                    String innerKey = (String) third;
                    Object innerValue = outer.get(innerKey);
                    if (innerValue instanceof JsonObject) {
                        found = (JsonObject) innerValue;
                    }
                    // Example: state {counters:{a:{b:{n:1}}}} with outerKey a and innerKey b
                    // passes {n:1} to the function. If a or b is absent, the function gets a new
                    // empty JsonObject instead.
                    Object current = found == null ? new JsonObject(emptyMap) : found;
                    // The function in quaternary must return a Map. That Map becomes the new inner
                    // JsonObject, which is then rebuilt upward through the outer and counters
                    // levels.
                    Map updated = (Map) ((w4.c_2) fourth).l(current);
                    JsonObject updatedJson = new JsonObject(updated);
                    Map outerUpdated = k4.z_2.l(outer, new kotlin.Pair(innerKey, updatedJson));
                    JsonObject outerJson = new JsonObject(outerUpdated);
                    Map countersUpdated = k4.z_2.l(counters, new kotlin.Pair(outerKey, outerJson));
                    JsonObject countersJson = new JsonObject(countersUpdated);
                    // The argument is a JsonObject and is not changed in place, so the update
                    // exists only in this returned map.
                    return k4.z_2.l(state, new kotlin.Pair("counters", countersJson));
                }
            case 4:
                {
                    String str2 = (String) argument;
                    Set set = MainActivity.handledLoginTokens;
                    x4.k_2.e(str2, "link");
                    // Links are compared by exact string equality. A fixed link with any extra or
                    // differently cased text does not match and goes to the quaternary callback.
                    if (str2.equals("galberix://action/sign_in")) {
                        ((w4.a_2) first).b();
                    } else if (str2.equals("galberix://action/try_free")) {
                        ((w4.a_2) second).b();
                    } else if (str2.equals("galberix://section/settings")) {
                        ((c0_2) third).setValue(Boolean.TRUE);
                    } else {
                        ((w4.c_2) fourth).l(str2);
                    }
                    return unit;
                }
            case 5:
                {
                    JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) argument;
                    x4.k_2.e(jsonArrayBuilder, "$this$putJsonArray");
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    SupportScreen.putString(jsonObjectBuilder, "publicKey", (String) first);
                    // preSharedKey is written only when the presharedkey entry exists and F4.p_2.D
                    // returns false for it; otherwise the key is left out of the object.
                    String str3 = (String) ((LinkedHashMap) second).get("presharedkey");
                    if (str3 != null) {
                        if (!F4.p_2.D(str3)) {
                            value = str3;
                            found = value;
                        }
                        if (found != null) {
                            SupportScreen.putString(jsonObjectBuilder, "preSharedKey", value);
                        }
                    }
                    ServerConfig serverConfig = (ServerConfig) fourth;
                    // endpoint joins tertiary and the server port with a colon; for example, host
                    // h and port 51820 give h:51820.
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) third);
                    sb.append(':');
                    sb.append(serverConfig.port);
                    SupportScreen.putString(jsonObjectBuilder, "endpoint", sb.toString());
                    // Each call appends exactly one peer object to the array.
                    jsonArrayBuilder.add(jsonObjectBuilder.build());
                    return unit;
                }
            default:
                {
                    JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) argument;
                    x4.k_2.e(jsonObjectBuilder2, "$this$putJsonObject");
                    SupportScreen.putString(jsonObjectBuilder2, "network", "hysteria");
                    SupportScreen.putString(jsonObjectBuilder2, "security", "tls");
                    Json json = ShareLinkParser.jsonParser;
                    Map map = (Map) second;
                    // The link's "sni" wins when present and F4.p_2.D returns false for it;
                    // otherwise server.address is used.
                    String str4 = (String) map.get("sni");
                    ServerConfig server = (ServerConfig) third;
                    if (str4 != null) {
                        if (!F4.p_2.D(str4)) {
                            value = str4;
                            found = value;
                        }
                        if (found == null) {
                            value = server.address;
                            found = value;
                        }
                    } else {
                        value = server.address;
                        found = value;
                    }
                    // tlsSettings is built from the chosen name and the map held in primary.
                    jsonObjectBuilder2.put("tlsSettings", ShareLinkParser.buildTlsSettings(value, (Map) first));
                    JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                    // hysteriaSettings always carries version 2, with the server userId as auth.
                    SupportScreen.putNumber(jsonObjectBuilder3, "version", 2);
                    SupportScreen.putString(jsonObjectBuilder3, "auth", server.userId);
                    jsonObjectBuilder2.put("hysteriaSettings", jsonObjectBuilder3.build());
                    // finalmask is built from the link's fm entry and the list builder in
                    // quaternary. It is left out when buildFinalMask returns null.
                    JsonObject finalMask = ShareLinkParser.buildFinalMask((String) map.get("fm"), "hysteria", (kotlin.collections.builders.ListBuilder) fourth);
                    if (finalMask != null) {
                        jsonObjectBuilder2.put("finalmask", finalMask);
                    }
                    return unit;
                }
        }
    }
}
