// Stand-in for the minifier's merged runtime facades (F.d_2: EffectsKt, SnapshotStateKt) under an invented name: hands on to them.
package composition;

import F.c0_2;
import F.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes"})
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return d_2.A(composer);
    }

    public static c0_2 mutableStateOf(Object value, F.W_2 policy) {
        return d_2.O(value, policy);
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
