// Stand-in for the minifier's name of kotlinx.serialization.json.internal.JsonNamesMapKt: hands on to it; d is its private putOrThrow.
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

    /** buildDeserializationNamesMap's putOrThrow: registers name for element index; a name taken by another element throws. */
    public static void d(java.util.Map map, SerialDescriptor descriptor, String name, int index) {
        if (map.containsKey(name)) {
            int other = (Integer) map.get(name);
            throw new kotlinx.serialization.json.internal.JsonException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property "
                    + descriptor.getElementName(other) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
