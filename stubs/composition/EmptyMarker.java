// Stand-in for the minifier's merged Empty-marker/policy class (F.W_2) under an invented name: NEVER_EQUAL is the same policy as F.W_2.m.
package composition;

public final class EmptyMarker {
    public static final F.W_2 NEVER_EQUAL = F.W_2.m;

    private EmptyMarker() {
    }
}
