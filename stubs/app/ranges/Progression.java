// Stand-in for kotlin.ranges.IntProgression under an invented name: first, last and step as fields.
package app.ranges;

import kotlin.ranges.IntProgression;

public final class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int start, int endInclusive, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
