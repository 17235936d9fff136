// Stand-in for androidx.compose.ui.unit.TextUnitType's equality under an invented name.
package app.units;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
