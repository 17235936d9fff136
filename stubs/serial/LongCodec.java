// Stand-in for an invented name of kotlinx.serialization.internal.LongSerializer: hands on its INSTANCE.
package serial;

import kotlinx.serialization.internal.LongSerializer;

public final class LongCodec {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;

    private LongCodec() {
    }
}
