// Stand-in for the minifier's name of com.google.android.gms.tasks.Tasks (Play services, served only as an
// Android AAR): e = forResult.
package T2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class k5_2 {
    private k5_2() {
    }

    public static <T> Task<T> e(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
