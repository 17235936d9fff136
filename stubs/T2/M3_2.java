// Stand-in for the minifier's name of kotlin.jvm.JvmClassMappingKt (its kotlin part; the merged Compose part is not here): hands on to it.
package T2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class M3_2 {
    private M3_2() {
    }

    public static Class c(KClass kClass) {
        return JvmClassMappingKt.getJavaObjectType(kClass);
    }
}
