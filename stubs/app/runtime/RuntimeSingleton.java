// Stand-in for the minifier's merged Empty-marker/policy class (F.W_2) under an invented name: NEVER_EQUAL_POLICY holds the same policy as F.W_2.m.
package app.runtime;

public final class RuntimeSingleton extends F.W_2 {
    public static final RuntimeSingleton NEVER_EQUAL_POLICY = new RuntimeSingleton();

    private RuntimeSingleton() {
        super(F.W_2.m.policy);
    }
}
