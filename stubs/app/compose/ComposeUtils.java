// Stand-in for RecomposeScopeImplKt (updateChangedFlags) and an outlined collection throw under an invented name: hands on to them.
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.NoSuchElementException;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
