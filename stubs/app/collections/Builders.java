// Stand-in for kotlin.collections' list builder functions (createListBuilder / build) under an invented name: hands on to them.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class Builders {
    private Builders() {
    }

    public static ListBuilder builder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
