// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: the fields hold the real Composer.Empty marker.
package runtime;

import androidx.compose.runtime.Composer;

public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
