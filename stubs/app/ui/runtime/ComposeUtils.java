// Stand-in for androidx.compose.runtime.Updater (set) under an invented name: hands on to F.d_2.Y.
package app.ui.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        F.d_2.Y(composer, value, block);
    }
}
