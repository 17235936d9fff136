// Stand-in for androidx.compose.runtime.Updater under an invented name (its JVM name set-impl can't be written in Java): hands on to F.d_2.Y.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        F.d_2.Y(composer, value, block);
    }
}
