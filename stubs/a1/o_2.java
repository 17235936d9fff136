// Stand-in for the minifier's name of androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback (served
// only as an Android AAR): hands on to the View.
package a1;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class o_2 {
    private o_2() {
    }

    public static void b(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
