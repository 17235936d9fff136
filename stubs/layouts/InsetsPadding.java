// Stand-in for a readable name of androidx.compose.foundation.layout.WindowInsetsPaddingKt: padding = windowInsetsPadding.
package layouts;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

public final class InsetsPadding {
    public static R.o_2 padding(Modifier modifier, WindowInsets insets) {
        return q.n0.a(modifier, insets);
    }
}
