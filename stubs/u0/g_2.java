// Stand-in for the minifier's name of androidx.core.view.ViewCompat's content capture helper (API 30, served
// only as an Android AAR): a = setImportantForContentCapture.
package u0;

import android.view.View;

public final class g_2 {
    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
