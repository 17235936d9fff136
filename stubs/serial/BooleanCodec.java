// Stand-in for an invented name of kotlinx.serialization.internal.BooleanSerializer: hands on its INSTANCE.
package serial;

import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanCodec {
    public static final BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;

    private BooleanCodec() {
    }
}
