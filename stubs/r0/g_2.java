// Stand-in for the minifier's name of androidx.compose.ui.platform.ClipboardManager: a() is getText(), wrapped as z0.f_2.
package r0;

import androidx.compose.ui.text.AnnotatedString;

public interface g_2 extends androidx.compose.ui.platform.ClipboardManager {
    default z0.f_2 a() {
        AnnotatedString text = getText();
        return text == null ? null : new z0.f_2(text);
    }
}
