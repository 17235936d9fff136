// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: remembers the lambda (N.g_2.b).
package composables;

import N.b_2;
import androidx.compose.runtime.Composer;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static b_2 composableLambda(int key, Object block, Composer composer) {
        return N.g_2.b(key, block, composer);
    }
}
