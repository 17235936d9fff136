// Stand-in for an invented name of kotlinx.serialization.internal.IntSerializer: hands on its INSTANCE.
package serial;

import kotlinx.serialization.internal.IntSerializer;

public final class IntCodec {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntCodec() {
    }
}
