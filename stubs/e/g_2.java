// Stand-in for the minifier's name of androidx.activity.result.ActivityResultLauncher (served only as an
// Android AAR): the base of the stand-in launcher; a = launch.
package e;

public abstract class g_2<I> {
    public abstract void launch(I input);

    public final void a(I input) {
        launch(input);
    }
}
