// Stand-in for the minifier's outline class g4.a_2 (its plain, non-Compose fragments: hash steps, concatenation, JSON object start).
package g4;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class a_2 {
    private a_2() {
    }

    public static int e(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static int g(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static JsonObjectBuilder h(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key, value);
        return builder;
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }
}
