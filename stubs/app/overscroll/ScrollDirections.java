// Stand-in for foundation's scroll-container clip modifiers (vertical / horizontal) under an invented name: clipScrollableContainer(orientation).
package app.overscroll;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class ScrollDirections {
    public static final Modifier vertical = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical);
    public static final Modifier horizontal = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal);

    private ScrollDirections() {
    }
}
