// Stand-in for the minifier's name of kotlinx.serialization.internal.IntSerializer: hands on its INSTANCE.
package V4;

import kotlinx.serialization.internal.IntSerializer;

public final class B_2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private B_2() {
    }
}
