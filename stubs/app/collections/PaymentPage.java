// Stand-in for kotlin.jvm.internal.ClassReference under an invented name: jClass, and primitiveNames is its
// table of Kotlin names by Java class name (built here from ClassReference's own naming).
package app.collections;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.ClassReference;

public final class PaymentPage {
    public static final Map primitiveNames = kotlinNames();

    public final Class jClass;

    public PaymentPage(Class jClass) {
        this.jClass = jClass;
    }

    private static Map kotlinNames() {
        HashMap<String, String> names = new HashMap<>();
        // Kotlin's ClassReference table also maps the kotlin.jvm.functions Function types; this
        // list leaves them out, so they have no entry here.
        for (Class<?> cls : List.of(boolean.class, char.class, byte.class, short.class, int.class, float.class,
                long.class, double.class, Boolean.class, Character.class, Byte.class, Short.class, Integer.class,
                Float.class, Long.class, Double.class, Object.class, String.class, CharSequence.class,
                Throwable.class, Cloneable.class, Number.class, Comparable.class, Enum.class,
                java.lang.annotation.Annotation.class, Iterable.class, java.util.Iterator.class,
                java.util.Collection.class, List.class, java.util.Set.class, java.util.ListIterator.class,
                Map.class, Map.Entry.class)) {
            names.put(cls.getName(), ClassReference.Companion.getClassQualifiedName(cls));
        }
        return names;
    }
}
