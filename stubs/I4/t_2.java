// Stand-in for the minifier's name of kotlin.NoWhenBranchMatchedException (merged class, leading class-id argument).
package I4;

import kotlin.NoWhenBranchMatchedException;

public final class t_2 extends NoWhenBranchMatchedException {
    public t_2(int classId) {
        super();
    }
}
