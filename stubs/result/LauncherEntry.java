// Stand-in for ActivityResultRegistry.CallbackAndContract under an invented name: the callback registered for a key.
package result;

public final class LauncherEntry {
    public final ResultHandler callback;

    public LauncherEntry(ResultHandler callback) {
        this.callback = callback;
    }
}
