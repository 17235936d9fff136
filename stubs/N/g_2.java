// Stand-in for the minifier's name of androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda, tracked).
package N;

import androidx.compose.runtime.Composer;

public final class g_2 {
    private g_2() {
    }

    // As rememberComposableLambda(key, true, block): the remembered lambda gets the newest block.
    public static b_2 b(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        b_2 lambda;
        if (value == Composer.Companion.getEmpty()) {
            lambda = new b_2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (b_2) value;
        }
        lambda.update(block);
        return lambda;
    }
}
