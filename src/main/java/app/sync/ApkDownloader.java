/*
 * A coroutine body that downloads a release APK into the update directory and checks it against a
 * SHA-256 value. It empties the directory, then streams the HTTP body into a .part file while
 * hashing it and publishing DownloadingState progress to the manager's state view. It then
 * compares the joined digest with releaseInfo.sha256 and renames the part file to its final name.
 * The outcome is wrapped by Value.of: the File on success, or a failure made by
 * ResultUtils.createFailure from any Throwable.
 */
package app.sync;

import app.actions.SelectorMapper;
import app.collections.ByteOps;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspensionPoint;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.http.call.HttpCall;
import okhttp3.Request;
import app.vpn.ui.Coalesce;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;
import app.runtime.Value;
import app.text.NumberParser;
import kotlinx.coroutines.CoroutineScope;
import app.vpn.ui.CloseableUtils;
import app.vpn.ui.RangeUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;
import space.galberix.android.ReleaseInfo;

public final class ApkDownloader extends SuspensionPoint implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public Object scope;
    public final UpdateManager updateManager;
    public final ReleaseInfo releaseInfo;

    public ApkDownloader(UpdateManager updateManager, ReleaseInfo releaseInfo, Continuation continuation) {
        super(2, continuation);
        this.updateManager = updateManager;
        this.releaseInfo = releaseInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given scope and continuation, then runs its body at
        // once with Unit as the resume value.
        return ((ApkDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The manager and release are carried over, and the scope argument is kept in the scope
        // field where invokeSuspend reads it.
        ApkDownloader apkDownloader = new ApkDownloader(this.updateManager, this.releaseInfo, continuation);
        apkDownloader.scope = obj;
        return apkDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        // A resume value that carries a failure is rethrown here, before any file is touched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateManager updateManager = this.updateManager;
        ReleaseInfo releaseInfo = this.releaseInfo;
        try {
            // Every entry in the update directory is deleted before the download starts. When
            // listFiles returns null, for example because the directory cannot be listed, nothing
            // is deleted.
            File[] listFiles = updateManager.getUpdateDir().listFiles();
            if (listFiles != null) {
                for (File delete : listFiles) {
                    delete.delete();
                }
            }
            // Example: versionCode 42 gives exampleapp-42.apk, and bytes go to
            // exampleapp-42.apk.part until the checksum passes.
            File file = new File(updateManager.getUpdateDir(), "exampleapp-" + releaseInfo.versionCode + ".apk");
            File file2 = new File(updateManager.getUpdateDir(), file.getName() + ".part");
            OkHttpClient.Builder builder = updateManager.httpClient.newBuilder();
            // A call timeout of zero turns off OkHttp's whole-call deadline for this derived
            // client only, so a long download is not cut off; other settings come from the shared
            // client.
            builder.callTimeout(0L, TimeUnit.MILLISECONDS);
            OkHttpClient client = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(releaseInfo.url);
            Request request = requestBuilder.build();
            Response response = new HttpCall(client, request).execute();
            Throwable responseError = null;
            try {
                // A status outside 200 to 299 becomes an IllegalStateException naming the code,
                // and the outer catch turns it into a failure result.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(("HTTP " + response.code()).toString());
                }
                ResponseBody responseBody = response.body();
                Coalesce.checkNotNull(responseBody);
                Long l = new Long(responseBody.contentLength());
                // OkHttp reports -1 when the length is unknown. Any length that is not positive
                // falls back to releaseInfo.size as the progress total.
                if (l.longValue() <= 0L) {
                    l = null;
                }
                long a2 = l != null ? l.longValue() : releaseInfo.size;
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                Throwable streamError = null;
                try {
                    InputStream M = responseBody.source().inputStream();
                    Throwable inputError = null;
                    try {
                        // Reads in 64 KiB chunks, and each chunk is written and hashed, so the
                        // part file and the digest cover the same bytes.
                        byte[] bArr = new byte[65536];
                        long j2 = 0L;
                        int i2 = -1;
                        while (true) {
                            int read = M.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                            instance.update(bArr, 0, read);
                            j2 += (long) read;
                            // Progress stays below 100 until the checksum has been verified.
                            int g2 = a2 > 0L ? RangeUtils.coerceIn((int) ((100 * j2) / a2), 0, 99) : 0;
                            // A new DownloadingState is published only when the percentage
                            // changes, and i2 starts at -1, so the first chunk always publishes.
                            // Example: a2 = 1000 and j2 = 655 give 65, and j2 past a2 is held at
                            // 99.
                            if (g2 != i2) {
                                updateManager.getStateView().setValue(new DownloadingState(releaseInfo, g2));
                                i2 = g2;
                            }
                        }
                    } catch (Throwable th) {
                        inputError = th;
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(M, inputError);
                    }
                } catch (Throwable th2) {
                    streamError = th2;
                    throw th2;
                } finally {
                    CloseableUtils.closeFinally(fileOutputStream, streamError);
                }
                // The digest is taken only after both streams are closed, so the whole body has
                // been read and written to the part file.
                byte[] digest = instance.digest();
                Coalesce.checkNotNullExpressionValue(digest, "digest(...)");
                // The hash string must equal releaseInfo.sha256. On a mismatch the part file is
                // removed and the thrown exception becomes the failure result.
                if (!NumberParser.textEquals(ByteOps.joinToString(digest, new SelectorMapper(16)), releaseInfo.sha256)) {
                    file2.delete();
                    throw new IllegalStateException("файл повреждён при скачивании");
                }
            } catch (Throwable th3) {
                responseError = th3;
                throw th3;
            } finally {
                // The response is closed on both the success path and the error path, and any
                // pending error is passed along to closeFinally.
                CloseableUtils.closeFinally(response, responseError);
            }
            // Reached only after the checksum passed and the response was closed, so the final
            // name is given only to a verified download.
            file2.renameTo(file);
            createFailure = file;
        } catch (Throwable createFailure3) {
            createFailure = ResultUtils.createFailure(createFailure3);
        }
        return Value.of(createFailure);
    }
}
