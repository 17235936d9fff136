// Stand-in for androidx.activity.result.ActivityResultLauncher (served only as an Android AAR): what
// registerForActivityResult hands back; launch starts the contract's request.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> extends e.g_2<I> {
}
