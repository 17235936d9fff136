/*
 * Downloads the release description with the given OkHttp client and decodes it into a ReleaseInfo
 * using the manager's Json instance. A failed request, a non-success status or a decoding error is
 * caught, logged as a warning and turned into null. Callers therefore get either a ReleaseInfo or
 * null.
 */
package app.sync;

import app.log.Log2;

import java.io.File;

import kotlinx.serialization.KSerializer;

import space.galberix.android.ReleaseInfo;
import kotlinx.serialization.json.Json;

/** Fetch + parse the latest.json on the given client. */
public final class UpdateChecker2 extends p4.i_2 implements w4.e_2 {
    public final okhttp3.OkHttpClient client;
    public final UpdateManager host;
    public Object scope;
    public UpdateChecker2(okhttp3.OkHttpClient client, UpdateManager host, kotlin.coroutines.Continuation completion) { super(2, completion); this.client = client; this.host = host; }
    @Override public Object k(Object scope, Object completion) {
        return ((UpdateChecker2) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(j4.A_2.a);
    }
    /**
     * Each invocation gets a new instance carrying the client, the manager and the scope it was
     * started in.
     */
    @Override public kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) { UpdateChecker2 checker = new UpdateChecker2(this.client, this.host, completion); checker.scope = value; return checker; }
    @Override public Object p(Object result) {
        j4.a_2.e(result); kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Object release;
        okhttp3.OkHttpClient client = this.client; UpdateManager host = this.host;
        try {
            Z4.x_2 builder = new Z4.x_2();
            host.getClass(); builder.d(BackendAddress.url("https://updates.example/app/android/latest.json"));
            // no-cache asks caches to revalidate rather than serve a stored copy of the release
            // file.
            builder.b("Cache-Control", "no-cache");
            okhttp3.Response response = new e5.h_2(client, builder.a()).e();
            try {
                if (!response.isSuccessful()) {
                    // A status outside 200 to 299, such as 404, becomes an IllegalStateException
                    // reading HTTP 404 and is handled like any other failure.
                    throw new IllegalStateException("HTTP " + response.code());
                }
                Json json = host.json;
                KSerializer serializer = ReleaseInfo.Companion.serializer();
                okhttp3.ResponseBody body = response.body();
                x4.k_2.b(body);
                release = (ReleaseInfo) json.decodeFromString(serializer, body.string());
            } catch (Throwable t) {
                // Close the response, keeping t as the primary failure.
                T2.I3_2.d(response, t);
                throw t;
            }
            // On success the response is closed as well, after its body has been read.
            T2.I3_2.d(response, null);
        } catch (Throwable t) { release = j4.a_2.b(t); }
        // Any throwable caught above, including the rethrown one, was wrapped as a failed result,
        // so it is logged here instead of propagating.
        Throwable th = j4.m_2.a(release);
        if (th != null) {
            File logFile = Log2.logFile;
            Log2.warn("Update", "проверка обновления не удалась", th);
        }
        // A failure maps to null; a decoded ReleaseInfo is returned as it is.
        return release instanceof kotlin.Result.Failure ? null : release;
    }
}
