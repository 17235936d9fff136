// Stand-in for the key half of kotlin.collections.Grouping under an invented name: classifyLink(e) is keyOf(e).
package app.lists;

import kotlin.collections.Grouping;

public interface Transform extends Grouping {
    Object classifyLink(Object element);

    @Override
    default Object keyOf(Object element) {
        return classifyLink(element);
    }
}
