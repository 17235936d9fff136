// Stand-in for kotlin.Unit under a readable name: hands on kotlin.Unit.INSTANCE.
package app.ui.unit;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
