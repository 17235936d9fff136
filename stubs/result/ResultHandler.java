// Stand-in for androidx.activity.result.ActivityResultCallback under an invented name: receives one result.
package result;

public interface ResultHandler {
    void onResult(Object result);
}
