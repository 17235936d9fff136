// Stand-in for kotlin.collections.CollectionsKt's list builder under a readable name: createListBuilder and build.
package app.lists;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class ListFactory {
    private ListFactory() {
    }

    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }
}
