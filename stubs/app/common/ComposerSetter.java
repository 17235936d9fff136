// Stand-in for an R8 outline fragment under an invented name: the "a" + x + "b" + y message concatenation.
package app.common;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String joinInts(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
