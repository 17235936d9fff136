// Stand-in for the readable name of kotlin.NoWhenBranchMatchedException (constructor takes the merged class id).
package app.vpn.dns;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalStateMarker extends NoWhenBranchMatchedException {
    public IllegalStateMarker(int classId) {
        super();
    }
}
