// Stand-in for kotlinx.serialization.json.JsonElementKt under a made-up package, with the minifier's member names: hands on to it.
package W4;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementKt {
    private JsonElementKt() {
    }

    public static JsonPrimitive b(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static String f(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive);
    }

    public static Integer g(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getIntOrNull(primitive);
    }
}
