// Stand-in for androidx.activity.result.ActivityResultCallback (served only as an Android AAR).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
