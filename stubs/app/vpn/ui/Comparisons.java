// Stand-in for kotlin.comparisons (compareValues / Boolean compare) under a readable name: hands on to it.
package app.vpn.ui;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
