// Stand-in for the minifier's name of kotlinx.serialization.json.JsonArraySerializer: hands on its descriptor.
package W4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class h_2 {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();

    private h_2() {
    }
}
