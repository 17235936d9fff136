// Stand-in for the minifier's name of kotlinx.serialization.descriptors.SerialKind: hands on its ENUM instance.
package T4;

import kotlinx.serialization.descriptors.SerialKind;

public final class f_2 {
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;

    private f_2() {
    }
}
