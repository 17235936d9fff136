// Stand-in for R8 outline fragments under an invented name: data-class hashCode steps (hash + value.hashCode()) * multiplier.
package app.util;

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
