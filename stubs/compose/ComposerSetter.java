// Stand-in for R8 outline fragments of data-class hashCode under an invented name: (hash + value.hashCode()) * multiplier.
package compose;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
