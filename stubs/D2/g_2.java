// Stand-in for the minifier's name of com.google.android.gms.common.moduleinstall.ModuleInstallClient (Play
// services, served only as an Android AAR): there are no Play services here, so a request to install a
// module fails with API_UNAVAILABLE (17).
package D2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 {
    public static final Object k = new Object();

    public final Context a;

    public g_2(Context context, Activity activity, Object api, w2.b_2 options, w2.e_2 settings) {
        this.a = context;
    }

    public Task<Object> b(int method, x2.m_2 call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setException(new S3.a_2(17, "API_UNAVAILABLE"));
        return source.getTask();
    }
}
