// Stand-in for the minifier's name of androidx.lifecycle.LegacySavedStateHandleController: a =
// attachHandleIfNeeded. No saved state registry is served here, so a model has no handle to attach.
package androidx.lifecycle;

public final class W_2 {
    private W_2() {
    }

    public static void a(c0_2 viewModel, Object registry, Lifecycle lifecycle) {
    }
}
