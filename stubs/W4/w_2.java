// Stand-in for the minifier's name of kotlinx.serialization.json.JsonNullSerializer: hands on its descriptor.
package W4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class w_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private w_2() {
    }
}
