// Stand-in for foundation's overscroll composition local under an invented name: config = LocalOverscrollFactory.
package app.overscroll;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class OverscrollLocals {
    public static final ProvidableCompositionLocal<OverscrollFactory> config = OverscrollKt.getLocalOverscrollFactory();

    private OverscrollLocals() {
    }
}
