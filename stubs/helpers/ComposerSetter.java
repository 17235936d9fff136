// Stand-in for R8 outline fragments under an invented name: data-class hashCode step (hash + value.hashCode()) * multiplier.
package helpers;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
