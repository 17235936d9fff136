/*
 * Classifies a list of pointers by comparing the horizontal and vertical lengths of the path
 * through them in list order. Gaps and their sums stay packed in PackedPoint values, so both axes
 * are added in one step.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.List;

import geometry.PackedPoint;
import kotlin.collections.EmptyList;
import lists.Joiner;
import lists.Lists;
import pointer.Pointer;

public abstract class PointSpread {
    // Sums the per-axis distances between consecutive pointers and returns true when the
    // vertical total is smaller than the horizontal one (always true for fewer than two pointers).
    public static final boolean isSparse(ArrayList list) {
        boolean z;
        List distances;
        if (list.size() < 2) {
            return true;
        }
        if (list.size() == 0 || list.size() == 1) {
            distances = EmptyList.INSTANCE;
        } else {
            distances = new ArrayList();
            Object first = list.get(0);
            int lastIndex = Lists.lastIndex(list);
            int index = 0;
            // Each pass pairs the previous pointer with the next one, so n pointers yield n-1
            // distances, each holding the absolute x and y gap packed into one long.
            while (index < lastIndex) {
                index++;
                Object second = list.get(index);
                long packedValue = Offsets.of(Math.abs(PackedPoint.xOf(((Pointer) first).getPosition().getPacked()) - PackedPoint.xOf(((Pointer) second).getPosition().getPacked())), Math.abs(PackedPoint.yOf(((Pointer) first).getPosition().getPacked()) - PackedPoint.yOf(((Pointer) second).getPosition().getPacked())));
                distances.add(new PackedPoint(packedValue));
                first = second;
            }
        }
        long total;
        // Two pointers give a single distance, which is used as the total directly; otherwise the
        // distances are added in list order.
        if (distances.size() == 1) {
            total = ((PackedPoint) Joiner.first(distances)).value;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            } else {
                Object accumulator = Joiner.first(distances);
                int lastDistance = Lists.lastIndex(distances);
                for (int index = 1; index <= lastDistance; index++) {
                    long next = ((PackedPoint) distances.get(index)).value;
                    accumulator = new PackedPoint(PackedPoint.plus(((PackedPoint) accumulator).value, next));
                }
                total = ((PackedPoint) accumulator).value;
            }
        }
        // Example: pointers at (0,0), (10,2) and (20,1) give gaps (10,2) and (10,1), for a total
        // of (20,3); 3 is below 20, so the result is true.
        float threshold = PackedPoint.xOf(total);
        float threshold2 = PackedPoint.yOf(total);
        if (threshold2 < threshold) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
