// Stand-in for kotlinx.serialization.json.buildJsonObject started with one string entry: a real JsonObjectBuilder.
package app.events;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class EventJson {
    private EventJson() {
    }

    public static JsonObjectBuilder builderOf(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key, value);
        return builder;
    }
}
