// Stand-in for the minifier's name of kotlin.jvm.internal.ClassReference: a is the Java class, b the library's FUNCTION_CLASSES table.
package x4;

import java.lang.reflect.Field;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class e_2 {
    public static final Object b = functionClasses();

    public final Class a;

    public e_2(KClass kClass) {
        this.a = JvmClassMappingKt.getJavaClass(kClass);
    }

    private static Object functionClasses() {
        try {
            Field field = ClassReference.class.getDeclaredField("FUNCTION_CLASSES");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
