// Stand-in for the minifier's name of com.google.android.gms.tasks.OnSuccessListener (Play services, served
// only as an Android AAR): q = onSuccess.
package b3;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void q(Object result);

    @Override
    default void onSuccess(Object result) {
        q(result);
    }
}
