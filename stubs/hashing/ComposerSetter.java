// Stand-in for R8 outline fragments of data-class hashCode under an invented name: (hash + value.hashCode()) * multiplier.
package hashing;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
