// Stand-in for the minifier's hash-combining outline steps under a readable name: the same fragments.
package app.util;

public final class HashCodes {
    private HashCodes() {
    }

    public static int addBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int addString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
