// Stand-in for an outlined fragment (new kotlinx.serialization.json.JsonObjectBuilder + put) under an invented name: hands on to the library.
package app.json;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static JsonObjectBuilder withField(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key, value);
        return builder;
    }
}
