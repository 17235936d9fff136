/*
 * Provides name matching for server lists. normalizeName strips flag emoji, trims and lowercases a
 * name. sortByOrder applies it to both the preferred order and the item keys, so display
 * decorations do not affect matching. Items whose names appear in the order are sorted by position
 * through PingOrderComparator, and the rest follow in their original order.
 */
package app.vpn;

import app.actions.DeferredResolver;
import app.collections.Checks;
import app.collections.CollectionUtils.CollectionMapping;
import app.collections.CollectionUtils.Joiner;
import app.collections.CollectionUtils.MapOps;
import kotlin.jvm.functions.Function1;
import app.sequences.IndexedIterator;
import app.sequences.IndexedSequence;
import app.sequences.IndexedValue;
import app.text.StringOps;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/** Normalizes server names and sorts items by a preferred name order. */
public abstract class ServerNames {

    // a pair of regional indicator symbols, i.e. a flag emoji
    public static final Regex flagPattern = new Regex("[\\x{1F1E6}-\\x{1F1FF}]{2}");

    /**
     * Lowercasing with Locale.ROOT keeps the result the same whatever the device locale; for
     * example, ' Berlin ' preceded by a flag emoji becomes 'berlin'.
     */
    public static final String normalizeName(String name) {
        Checks.checkNotNullParameter(name, "name");
        String replaceAll = flagPattern.toPattern().matcher(name).replaceAll("");
        Checks.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String lowerCase = StringOps.trim(replaceAll).toString().toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static final List sortByOrder(List items, List order, Function1 keyExtractor) {
        Checks.checkNotNullParameter(items, "items");
        Checks.checkNotNullParameter(order, "order");
        // An empty order returns the items list itself, not a copy.
        if (order.isEmpty()) return items;
        // Pairs each order entry with its position.
        IndexedSequence list = new IndexedSequence(1, new DeferredResolver(5, order));
        int mapCapacity = MapOps.mapCapacity(CollectionMapping.collectionSizeOrDefault(list, 10));
        // The map capacity is never below 16.
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap destination = new LinkedHashMap(mapCapacity);
        IndexedIterator iterator2 = (IndexedIterator) list.iterator();
        while (iterator2.delegate.hasNext()) {
            IndexedValue indexAndValue = (IndexedValue) iterator2.next();
            // If two order entries normalize to the same name, the later put wins, so that name
            // takes the later index.
            destination.put(normalizeName((String) indexAndValue.value), Integer.valueOf(indexAndValue.index));
        }
        List inOrder = new ArrayList();
        List others = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Items are split by whether their normalized key appears in the order.
            if (destination.containsKey(normalizeName((String) keyExtractor.invoke(item)))) {
                inOrder.add(item);
            } else {
                others.add(item);
            }
        }
        // Matched items are sorted by order index and come first, followed by the unmatched ones
        // in their original order; with order [B, A] and items [a, c, b], the result is [b, a, c].
        return Joiner.plus(Joiner.sortedWith(inOrder, new PingOrderComparator(destination, keyExtractor)), others);
    }
}
