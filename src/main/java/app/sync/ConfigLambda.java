/*
 * A one-argument callback with three behaviours chosen by modeId. Modes 0 and 1 pass a new
 * delivery string or a Boolean to PushSettingsUpdater.update, together with the captured DTO,
 * scope, state, repository and context. The default mode fills a JsonObjectBuilder with secretKey,
 * an address array, peers, an optional mtu, remoteDNS and optional reserved values. These are read
 * from a ServerConfig, a string list and a key/value map.
 */
package app.sync;

import android.content.Context;
import app.actions.MultiActionLambda;
import app.collections.CollectionMapping;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import app.vpn.ServerConfig;
import kotlin.jvm.functions.Function1;
import app.vpn.ui.Coalesce;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.runtime.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.text.NumberParser;
import app.text.StringOps;
import app.util.ListFactory;
import app.vpn.ui.PushSettingsUpdater;
import app.vpn.ui.SupportScreen;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import space.galberix.core.api.PushSettingsDto;

public final class ConfigLambda implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int modeId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * What each slot holds depends on the mode. Modes 0 and 1 expect a PushSettingsDto,
     * CoroutineScope, MutableState, AppRepository and Context. The default mode expects a
     * ServerConfig, a LinkedHashMap, a List and two strings.
     */
    public ConfigLambda(Object first, Object second, Object third, Object fourth, Object fifth, int modeId) {
        this.modeId = modeId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit;
        kotlin.Unit unit2;
        switch (modeId) {
            case 0: {
                String str = (String) obj;
                Coalesce.checkNotNullParameter(str, "it");
                PushSettingsDto dto = (PushSettingsDto) first;
                // When the chosen delivery equals the current one, no update is sent, so picking
                // the same option again does nothing.
                if (!str.equals(dto.delivery)) {
                    PushSettingsUpdater.update(dto, (CoroutineScope) second, (MutableState) third, (AppRepository) fourth, (Context) fifth, str, null, 64);
                }
                unit2 = UnitValue.INSTANCE;
                return unit2;
            }
            case 1: {
                // Mode 1 always updates, passing the Boolean argument and a null delivery.
                PushSettingsUpdater.update((PushSettingsDto) first, (CoroutineScope) second, (MutableState) third, (AppRepository) fourth, (Context) fifth, null, (Boolean) obj, 32);
                unit2 = UnitValue.INSTANCE;
                return unit2;
            }
            default: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                Coalesce.checkNotNullParameter(jsonObjectBuilder, "$this$putJsonObject");
                ServerConfig serverConfig = (ServerConfig) first;
                SupportScreen.putString(jsonObjectBuilder, "secretKey", serverConfig.userId);
                Iterable iterable = (List) third;
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                // third must be a list of strings, and each one becomes a JSON string in the
                // address array, in list order.
                for (String next : (Iterable<String>) iterable) {
                    jsonArrayBuilder.add(JsonElements.ofString(next));
                }
                jsonObjectBuilder.put("address", jsonArrayBuilder.build());
                LinkedHashMap map = (LinkedHashMap) second;
                // The peers entry is handed to a MultiActionLambda in mode 5, built from fourth,
                // the map, fifth and the config.
                T2.w4_2.f(jsonObjectBuilder, "peers", new MultiActionLambda((String) fourth, map, (String) fifth, serverConfig, 5));
                // mtu is written only when the map value parses as an integer. Example: "1280"
                // adds mtu 1280, while "auto" or a missing key adds nothing.
                String str2 = (String) map.get("mtu");
                if (str2 != null) {
                    Number o = NumberParser.toIntOrNull(str2);
                    if (o != null) {
                        SupportScreen.putNumber(jsonObjectBuilder, "mtu", o.intValue());
                    }
                }
                String str3 = (String) map.get("dns");
                Collection collection;
                if (str3 != null) {
                    Iterable parts = StringOps.split(str3, new char[]{','}, 0, 6);
                    ArrayList trimmed = new ArrayList<>(CollectionMapping.sizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(StringOps.trim(part).toString());
                    }
                    // Keep non-empty entries that are not IPv6 addresses.
                    ArrayList servers = new ArrayList<>();
                    for (Object item : trimmed) {
                        String server = (String) item;
                        if (server.length() > 0 && !StringOps.contains(server, ':')) {
                            servers.add(item);
                        }
                    }
                    collection = servers;
                } else {
                    collection = null;
                }
                if (collection == null) {
                    collection = EmptyList.INSTANCE;
                }
                Collection list = collection.isEmpty() ? ListFactory.listOf("1.1.1.1") : collection;
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    jsonArrayBuilder2.add(JsonElements.ofString((String) it.next()));
                }
                jsonObjectBuilder.put("remoteDNS", jsonArrayBuilder2.build());
                String str4 = (String) map.get("reserved");
                if (str4 != null) {
                    Iterable parts = StringOps.split(str4, new char[]{','}, 0, 6);
                    ArrayList arrayList = new ArrayList();
                    for (String part : (Iterable<String>) parts) {
                        Number number = NumberParser.toIntOrNull(StringOps.trim(part).toString());
                        int intValue;
                        // Only byte values are accepted.
                        if (number == null || (intValue = number.intValue()) < 0 || intValue >= 256) {
                            number = null;
                        }
                        if (number != null) {
                            arrayList.add(number);
                        }
                    }
                    Iterable reserved;
                    // Parts that fail to parse are dropped before the count. Example: "1, 2, 300,
                    // 4" keeps 1, 2 and 4 and writes [1,2,4], while "1,2" writes no reserved key.
                    if (arrayList.size() == 3) {
                        reserved = arrayList;
                    } else {
                        reserved = null;
                    }
                    if (reserved != null) {
                        JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                        Iterator it2 = reserved.iterator();
                        while (it2.hasNext()) {
                            jsonArrayBuilder3.add(JsonElements.ofNumber(((Number) it2.next()).intValue()));
                        }
                        jsonObjectBuilder.put("reserved", jsonArrayBuilder3.build());
                    }
                }
                unit = UnitValue.INSTANCE;
                return unit;
            }
        }
    }
}
