// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: the fields hold the real Composer.Empty marker.
package composition;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
