// Stand-in for the minifier's outline class l.j_2 (its hash-combining fragment).
package l;

public final class j_2 {
    private j_2() {
    }

    public static int b(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
