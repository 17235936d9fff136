// Stand-in for the minifier's name of kotlinx.serialization.json.JsonPrimitiveSerializer: hands on its descriptor.
package W4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class E_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private E_2() {
    }
}
