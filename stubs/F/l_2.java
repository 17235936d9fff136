// Stand-in for the minifier's Composer.Companion: a holds the real Composer.Empty marker.
package F;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
