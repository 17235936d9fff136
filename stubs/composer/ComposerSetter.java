// Stand-in for an R8 outline fragment under an invented name: the "index: " + i + ", size: " + n message.
package composer;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String outOfBoundsMessage(int index, int size, String prefix, String infix) {
        return prefix + index + infix + size;
    }
}
