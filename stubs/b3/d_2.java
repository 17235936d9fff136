// Stand-in for the minifier's name of com.google.android.gms.tasks.OnFailureListener (Play services, served
// only as an Android AAR): b = onFailure.
package b3;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void b(Exception e);

    @Override
    default void onFailure(Exception e) {
        b(e);
    }
}
