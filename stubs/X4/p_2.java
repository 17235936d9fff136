// Stand-in for the minifier's name of kotlinx.serialization.json.internal.JsonNamesMapKt: hands on to it.
package X4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class p_2 {
    private p_2() {
    }

    public static JsonNamingStrategy l(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
