// Stand-in for the minifier's name of androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (served
// only as an Android AAR): hands on to the View.
package a1;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    public static void b(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
