// Stand-in for an invented name of kotlinx.serialization.json.JsonElementKt: hands on to it.
package app.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElements {
    private JsonElements() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static String asString(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String content(JsonPrimitive primitive) {
        return primitive.getContent();
    }

    public static Integer intOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    // The library's jsonArray/jsonObject/... getters throw "Element ... is not a <kind>" for a wrong kind.
    public static void fail(Object element, String kind) {
        JsonElement json = (JsonElement) element;
        // This stub throws only when the element is not of the named kind, because the library
        // getter makes that check; an element of that kind returns normally, and any kind name
        // besides the three listed is checked as JsonArray. The library's private error helper
        // always throws.
        switch (kind) {
            case "JsonObject":
                JsonElementKt.getJsonObject(json);
                break;
            case "JsonPrimitive":
                JsonElementKt.getJsonPrimitive(json);
                break;
            case "JsonNull":
                JsonElementKt.getJsonNull(json);
                break;
            default:
                JsonElementKt.getJsonArray(json);
                break;
        }
    }
}
