// Stand-in for kotlin.Unit under a readable name: hands on kotlin.Unit.INSTANCE.
package app.coroutines;

public final class UnitValue {
    public static final kotlin.Unit value = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
