// Stand-in for the minifier's name of kotlinx.serialization.internal.BooleanSerializer: hands on its INSTANCE.
package V4;

import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 {
    public static final BooleanSerializer a = BooleanSerializer.INSTANCE;

    private f_2() {
    }
}
