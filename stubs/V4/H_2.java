// Stand-in for the minifier's name of kotlinx.serialization.internal.LongSerializer: hands on its INSTANCE.
package V4;

import kotlinx.serialization.internal.LongSerializer;

public final class H_2 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private H_2() {
    }
}
