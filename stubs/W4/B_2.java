// Stand-in for the minifier's name of kotlinx.serialization.json.JsonObjectSerializer: hands on its descriptor.
package W4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class B_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private B_2() {
    }
}
