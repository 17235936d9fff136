// Stand-in for an invented name of kotlinx.serialization.internal.StringSerializer: hands on its INSTANCE.
package serial;

import kotlinx.serialization.internal.StringSerializer;

public final class StringCodec {
    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;

    private StringCodec() {
    }
}
