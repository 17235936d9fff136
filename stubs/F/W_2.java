// Stand-in for the minifier's SnapshotMutationPolicy holder: m is the real structural-equality policy.
package F;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class W_2 {
    public static final W_2 m = new W_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy policy;

    public W_2(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }
}
