// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: both names remember the lambda (N.g_2.b).
package lambdas;

import N.b_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static b_2 composableLambda(int key, Object block, Composer composer) {
        return N.g_2.b(key, block, composer);
    }

    public static b_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return N.g_2.b(key, block, composer);
    }
}
