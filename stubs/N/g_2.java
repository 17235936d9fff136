// Stand-in for the minifier's name of androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda, tracked).
package N;

import androidx.compose.runtime.Composer;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public final class g_2 {
    private g_2() {
    }

    // As rememberComposableLambda(key, true, block): the remembered lambda gets the newest block.
    public static b_2 b(int key, Object block, Composer composer) {
        return remember(block, composer, () -> new b_2(key, block, true));
    }

    // The same, for the invented names whose lambdas are subclasses of b_2.
    public static <L extends b_2> L remember(Object block, Composer composer, Supplier<L> create) {
        Object value = composer.rememberedValue();
        L lambda;
        if (value == Composer.Companion.getEmpty()) {
            lambda = create.get();
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (L) value;
        }
        lambda.update(block);
        return lambda;
    }
}
