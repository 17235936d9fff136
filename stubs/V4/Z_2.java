// Stand-in for the minifier's name of kotlinx.serialization.internal.StringSerializer: hands on its INSTANCE.
package V4;

import kotlinx.serialization.internal.StringSerializer;

public final class Z_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private Z_2() {
    }
}
