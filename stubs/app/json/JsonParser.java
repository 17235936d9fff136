// Stand-in for an invented name of kotlinx.serialization.json.Json (its Default instance): wraps it and hands on to it.
package app.json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class JsonParser {
    public static final JsonParser DEFAULT = new JsonParser(Json.Default);

    private final Json json;

    private JsonParser(Json json) {
        this.json = json;
    }

    public JsonElement parse(String text) {
        return json.parseToJsonElement(text);
    }
}
