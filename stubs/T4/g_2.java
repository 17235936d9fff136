// Stand-in for the minifier's name of kotlinx.serialization.descriptors.StructureKind: hands on its OBJECT instance.
package T4;

import kotlinx.serialization.descriptors.StructureKind;

public final class g_2 {
    public static final StructureKind e = StructureKind.OBJECT.INSTANCE;

    private g_2() {
    }
}
