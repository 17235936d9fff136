// Stand-in for R8 outline fragments of data-class hashCode under an invented name: (hash + value.hashCode()) * multiplier.
package app.hashing;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
