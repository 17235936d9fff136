// Stand-in for the minifier's name of com.google.android.gms.tasks.OnCompleteListener (Play services, served
// only as an Android AAR): d = onComplete.
package b3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface e_2 extends OnCompleteListener<Object> {
    void d(o_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        d(task);
    }
}
