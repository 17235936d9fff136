// Stand-in for R8 outline fragments of data-class hashCode (readable alias of g4.a_2): (hash + value.hashCode()) * multiplier.
package g4;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
