// Stand-in for an R8 outline fragment (an index message) under an invented name.
package composer;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String outOfBoundsMessage(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }
}
