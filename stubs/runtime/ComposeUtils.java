// Stand-in for the minifier's merged runtime facades (F.d_2: Updater, SnapshotStateKt, EffectsKt) under an invented name: hands on to them.
package runtime;

import F.c0_2;
import F.d_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes"})
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // The body of rememberCoroutineScope: a scope tied to the composition.
    public static CoroutineScope currentSettings(Composer composer) {
        return d_2.A(composer);
    }

    public static c0_2 mutableStateOf(Object value, F.W_2 policy) {
        return d_2.O(value, policy);
    }

    public static void set(Composer composer, Object value, Function2 block) {
        d_2.Y(composer, value, block);
    }

    public static void update(Composer composer, Object value, Function2 block) {
        d_2.Y(composer, value, block);
    }
}
