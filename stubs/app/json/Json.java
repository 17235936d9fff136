// Stand-in for an invented holder name around kotlinx.serialization.json.JsonElementKt: hands on to it.
package app.json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class Json {
    private Json() {
    }

    public static final class JsonElements {
        private JsonElements() {
        }

        public static JsonPrimitive of(String value) {
            return JsonElementKt.JsonPrimitive(value);
        }
    }
}
