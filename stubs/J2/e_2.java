// Stand-in for the minifier's name of kotlin.collections.CollectionsKt (CollectionsJVMKt part): hands on to it.
package J2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class e_2 {
    private e_2() {
    }

    public static ListBuilder a(List builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static ListBuilder b() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static List c(Object element) {
        return CollectionsKt.listOf(element);
    }
}
