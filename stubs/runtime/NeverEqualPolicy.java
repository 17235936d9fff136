// Stand-in for the minifier's merged Empty-marker/policy class (F.W_2) under an invented name: INSTANCE holds the same policy as F.W_2.m.
package runtime;

public final class NeverEqualPolicy extends F.W_2 {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    private NeverEqualPolicy() {
        super(F.W_2.m.policy);
    }
}
