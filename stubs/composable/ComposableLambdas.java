// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: both names remember the lambda (N.g_2.b).
package composable;

import N.b_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static b_2 create(int key, Object block, Composer composer) {
        return N.g_2.b(key, block, composer);
    }

    public static b_2 remember(int key, Object block, Composer composer) {
        return N.g_2.b(key, block, composer);
    }
}
