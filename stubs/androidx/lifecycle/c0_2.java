// Stand-in for the minifier's name of androidx.lifecycle.ViewModel: the project's view models extend it.
package androidx.lifecycle;

public abstract class c0_2 extends ViewModel {
    public c0_2() {
    }

    // ViewModel.clear: closes the model's resources and calls onCleared.
    public void b() {
        clear$lifecycle_viewmodel();
    }
}
