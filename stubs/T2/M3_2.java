// Stand-in for the minifier's name of kotlin.jvm.JvmClassMappingKt (its kotlin part) merged with androidx.compose.runtime.saveable.RememberSaveableKt (d = rememberSaveable): hands on to them.
package T2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class M3_2 {
    private M3_2() {
    }

    // The Java class behind a class reference.
    public static Class b(x4.e_2 classReference) {
        return classReference.a;
    }

    public static Class c(KClass kClass) {
        return JvmClassMappingKt.getJavaObjectType(kClass);
    }

    // rememberSaveable(inputs, saver, key = null, init): a null saver is the auto saver; states are kept as the real ones.
    public static Object d(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        Saver<Object, Object> s = saver == null ? SaverKt.autoSaver() : (Saver<Object, Object>) saver;
        Function0<Object> realInit = () -> {
            Object v = init.invoke();
            return v instanceof F.c0_2.Of ? ((F.c0_2.Of) v).state : v;
        };
        Object value = RememberSaveableKt.<Object>rememberSaveable(inputs, s, null, realInit, composer, changed, 0);
        return value instanceof MutableState ? F.c0_2.of((MutableState) value) : value;
    }
}
