// Stand-in for the minifier's name of androidx.activity.compose.ManagedActivityResultLauncher (served only as
// an Android AAR): a launcher that hands on to the one in its holder (a.a), which is set once registered.
package c;

import androidx.activity.result.ActivityResultLauncher;

public final class i_2<I> extends ActivityResultLauncher<I> {
    public final Holder<I> a;

    public i_2(Holder<I> holder) {
        this.a = holder;
    }

    @Override
    public void launch(I input) {
        if (a.a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.a.launch(input);
    }

    // Stand-in for androidx.activity.compose.ActivityResultLauncherHolder.
    public static final class Holder<I> {
        public ActivityResultLauncher<I> a;
    }
}
