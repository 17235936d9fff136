// Stand-in for the minifier's name of kotlinx.serialization.builtins.BuiltinSerializersKt: hands on to it.
package T2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class b4_2 {
    private b4_2() {
    }

    public static KSerializer l(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
