// Stand-in for R8 outline fragments under an invented name (the twin of g4.a_2): app.util.ComposerSetter's
// fragments (composite key hash, data-class hashCode steps) under this package, plus joinInts.
package app.common;

public final class ComposerSetter extends app.util.ComposerSetter {
    private ComposerSetter() {
    }

    public static String joinInts(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
