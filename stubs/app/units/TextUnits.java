// Stand-in for androidx.compose.ui.unit.TextUnit's packed-long accessors under an invented name
// (rawType and value, which Java can't name on the value class).
package app.units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long rawType(long packedValue) {
        return packedValue & 0xFF00000000L;
    }

    public static float value(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }
}
