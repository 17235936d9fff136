/*
 * Orders two items by the index that their normalized names hold in indexByName, a map from
 * normalized name to position. sortByOrder builds this map and applies the comparator only to
 * items whose names the map contains.
 */
package app.vpn;

import app.collections.CollectionUtils.MapOps;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import app.vpn.ui.Comparisons;

import java.util.Comparator;
import java.util.LinkedHashMap;

/** Compares items by the index of their normalized name in the given map. */
public final class PingOrderComparator implements Comparator {

    public final LinkedHashMap indexByName;

    public final Function1 keyExtractor;

    public PingOrderComparator(LinkedHashMap indexByName, Function1 keyExtractor) {
        this.indexByName = indexByName;
        this.keyExtractor = keyExtractor;
    }

    /**
     * Both keys pass through keyExtractor and then normalizeName, and the looked-up indices
     * compare ascending, so an item at index 0 sorts before one at index 2.
     */
    public final int compare(Object obj, Object obj2) {
        Regex pattern = ServerNames.flagPattern;
        Function1 keyExtractor = this.keyExtractor;
        String name = ServerNames.normalizeName((String) keyExtractor.invoke(obj));
        LinkedHashMap indexByName = this.indexByName;
        return Comparisons.compareValues((Integer) MapOps.getOrImplicit(name, indexByName), (Integer) MapOps.getOrImplicit(ServerNames.normalizeName((String) keyExtractor.invoke(obj2)), indexByName));
    }
}
