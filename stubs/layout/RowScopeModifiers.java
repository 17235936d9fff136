// Stand-in for an invented name of RowScopeInstance.weight with its receiver and arguments folded in (Modifier.weight(1f)): hands on to q.d0_2.
package layout;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static R.o_2 fillWeight() {
        return q.d0_2.a();
    }
}
