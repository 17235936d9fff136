// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under an invented name: layoutDirection = LocalLayoutDirection.
package app.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class Locals {
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    private Locals() {
    }
}
