// Stand-in for the minifier's hash-combining outline step under a readable name: the same fragments.
package app.hash;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
