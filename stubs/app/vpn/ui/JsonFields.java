// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (string and number entries of a JsonObjectBuilder).
package app.vpn.ui;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonFields {
    private JsonFields() {
    }

    public static void putString(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }

    public static void putInt(JsonObjectBuilder builder, String key, int value) {
        JsonElementBuildersKt.put(builder, key, (Number) Integer.valueOf(value));
    }
}
