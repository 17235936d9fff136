package callbacks;

/**
 * Callback that does nothing; it stands in for an omitted action argument. The int picks the
 * lambda body; 18 is the only one used.
 */
public final class EmptyAction implements w4.a_2 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return j4.A_2.a;
    }
}
