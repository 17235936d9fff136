// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name (thrown when a when over a sealed type matches no branch).
package app.vpn.dns;

public final class IllegalStateMarker extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateMarker(int kind) {
        super();
    }
}
