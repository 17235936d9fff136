// Stand-in for androidx.activity.result.ActivityResultCallback under an invented name.
package app.results;

public interface ResultHandler {
    void onActivityResult(Object result);
}
