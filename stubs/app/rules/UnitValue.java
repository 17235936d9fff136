// Stand-in for kotlin.Unit under a readable name: hands on kotlin.Unit.INSTANCE.
package app.rules;

public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
