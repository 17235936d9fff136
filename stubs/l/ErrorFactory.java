// Stand-in for an R8 outline fragment of data-class hashCode under an invented name: (hash + Integer.hashCode(value)) * multiplier.
package l;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
