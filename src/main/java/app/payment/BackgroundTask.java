/*
 * Bundles many unrelated callbacks into one class: each instance stores a kind number and a
 * payload, and every interface method casts the payload to the type it expects, in several methods
 * after switching on kind. The methods cover an HTTP upload of a gzipped JSON log batch, reading a
 * registration result from a finished task, task-completion hooks, SQLite maintenance steps run as
 * critical sections, a database-helper factory, activity and credential result forwarding, and
 * registration of an apply observer. A caller must pair each kind with a payload of the matching
 * type, or the cast throws ClassCastException.
 */
package app.payment;

import app.collections.Checks;
import kotlin.jvm.internal.Lambda;
import app.push.CursorCallback;
import app.push.IntentTask;
import app.push.StatsStateHolder;
import app.push.WakeLockHolder;
import app.signature.CertificateVerifier;
import kotlinx.coroutines.CompletableDeferred;
import cct.BatchedLogRequest;
import cct.LogResponse;
import checks.Preconditions;
import com.google.crypto.tink.shaded.protobuf.d_2;
import component.ComponentFactory;
import androidx.compose.runtime.MutableState;
import credentials.CredentialCallback;
import credentials.ResultForwarder;
import encoding.EncodingException;
import eventstore.ClientHealthMetricsStore;
import eventstore.EventStore;
import eventstore.SQLiteEventStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import guard.CriticalSection;
import json.JsonEncoderConfig;
import json.JsonValueWriter;
import lists.Joiner;
import logging.TransportLog;
import messaging.HttpRequest;
import metrics.ClientMetrics;
import metrics.DropReason;
import registry.PushTokenHolder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import runtime.TransportContext;
import scheduling.Uploader;
import scheduling.WorkInitializer;
import snapshot.SnapshotRegistry;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;
import sqliteframework.FrameworkOpenHelper;
import support.IndexedFunction;
import support.OpenHelperCallback;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.ResultCallback;
import tasks.Task;
import tasks.TaskExecutionException;
import transport.BackendRequest;
import transport.CctBackend;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import space.galberix.android.MainActivity;

public final class BackgroundTask implements Continuation, OnCompleteListener, OpenHelperFactory, ActivityResultCallback, ResultCallback, CriticalSection, ComponentFactory {
    /**
     * Selects the branch in onComplete, execute, onActivityResult and onResult, and methods
     * without a switch ignore it. The values handled here are 2, 3, 7, 9 to 12 and 14 to 16, and
     * each switch sends every other value to its default branch.
     */
    public final int kind;

    /**
     * Typed by the method that reads it: a CctBackend for sendRequest, a Context for the helper
     * factory, or a MutableState, MainActivity, Intent or ScheduledFuture depending on kind.
     */
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 5 and stores the function as a Lambda, the type that addRegistration casts the
     * payload back to.
     */
    public BackgroundTask(Function2 function2) {
        this.kind = 5;
        this.payload = (Lambda) function2;
    }

    /**
     * Posts the request's log batch to its URL and reduces the outcome to a d_2 of status code,
     * redirect URL or null, and a wait in milliseconds. Redirects are not followed here, so a 301,
     * 302 or 307 comes back with its Location. Errors from reading the response status or body are
     * not caught and propagate as IOException.
     */
    public final d_2 sendRequest(Object obj) throws IOException {
        BackendRequest backendRequest = (BackendRequest) obj;
        CctBackend cctBackend = (CctBackend) this.payload;
        URL url = backendRequest.url;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            Log.i("TRuntime.".concat("CctTransportBackend"), String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's configuration.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body is gzipped JSON, and the reply may be gzipped as well; the response branch
        // below checks Content-Encoding before unwrapping it.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = backendRequest.apiKey;
        // The API key header is sent only when the request carries one.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Only failures while opening the connection and writing the body are mapped to a status code.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            CertificateVerifier certificateVerifier = cctBackend.dataEncoder;
            BatchedLogRequest body = backendRequest.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) certificateVerifier.delegate;
            JsonValueWriter jsonValueWriter = new JsonValueWriter(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.defaultEncoder, encoderConfig.ignoreNullValues);
            jsonValueWriter.add(body);
            jsonValueWriter.finish();
            // The BufferedWriter is not among the closed resources, so this flush is what moves
            // buffered JSON into the gzip stream before try-with-resources closes it. Closing then
            // writes the gzip trailer and finishes the body, which has to happen before
            // getResponseCode reads the reply.
            jsonValueWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new d_2(500, null, 0L);
        } catch (EncodingException | IOException e3) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
            return new d_2(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = responseCode;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            Log.i("TRuntime.".concat("CctTransportBackend"), String.format("Status Code: %d", valueOf));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new d_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status, including a 5xx from the server, is returned as it is, with no
        // redirect and a wait of 0.
        if (responseCode != 200) {
            return new d_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // Only nextRequestWaitMillis is kept from the parsed response, and it becomes the
            // third value of the result.
            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new d_2(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public final Object create(PushTokenHolder pushTokenHolder) {
        return this.payload;
    }

    @Override
    public final Object then(Task task) throws IOException {
        ((HttpRequest) this.payload).getClass();
        Object taskResult;
        synchronized (task.lock) {
            Preconditions.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            taskResult = task.result;
        }
        // Bundle keys are tried in order. If registration_id is present it is returned, otherwise
        // the unregistered value is returned, and only when both are absent is the error key
        // examined.
        Bundle bundle = (Bundle) taskResult;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                // An error of RST is translated to INSTANCE_ID_RESET and any other error text
                // becomes the IOException message. A bundle with none of the three keys is logged
                // and reported as SERVICE_NOT_AVAILABLE.
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                WakeLockHolder.completeWakefulIntent((Intent) this.payload);
                return;
            case 3:
                ((IntentTask) this.payload).completion.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }

    @Override
    public final Object execute() {
        Object clientMetrics;
        switch (this.kind) {
            case 14:
                SQLiteEventStore metricsStore = (SQLiteEventStore) ((ClientHealthMetricsStore) this.payload);
                metricsStore.getClass();
                final int defaultId = ClientMetrics.DEFAULT;
                final StatsStateHolder statsStateHolder = new StatsStateHolder();
                statsStateHolder.timeWindow = null;
                statsStateHolder.logSourceMetrics = new ArrayList();
                statsStateHolder.globalMetrics = null;
                statsStateHolder.appNamespace = "";
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase db = metricsStore.getDb();
                db.beginTransaction();
                try {
                    String[] strArr = new String[0];
                    // Reads every row of log_event_dropped. The CursorCallback collects the rows
                    // into hashMap and statsStateHolder and produces the ClientMetrics that this
                    // branch returns.
                    clientMetrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", strArr), new CursorCallback(metricsStore, hashMap, statsStateHolder, 4));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return clientMetrics;
            case 15:
                SQLiteEventStore cleanupStore = (SQLiteEventStore) ((EventStore) this.payload);
                // Example: with a clock time of 1,000,000 ms and an eventCleanUpAge of 600,000 ms
                // the cutoff is 400,000, so events stamped before 400,000 ms are counted and
                // removed.
                long cutoffMs = cleanupStore.clock.getTime() - cleanupStore.config.eventCleanUpAge;
                SQLiteDatabase cleanupDb = cleanupStore.getDb();
                cleanupDb.beginTransaction();
                int deleted;
                try {
                    String[] selectionArgs = {String.valueOf(cutoffMs)};
                    // Counts are taken per transport_name before the delete, using the same cutoff
                    // argument inside the same transaction. This way the drops recorded as
                    // MESSAGE_TOO_OLD match the rows that the delete removes.
                    Cursor cursor = cleanupDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int droppedCount = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            cleanupStore.recordLogEventDropped(droppedCount, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        cursor.close();
                    }
                    deleted = cleanupDb.delete("events", "timestamp_ms < ?", selectionArgs);
                    cleanupDb.setTransactionSuccessful();
                } finally {
                    cleanupDb.endTransaction();
                }
                // Returns the number of deleted event rows, which is zero when nothing is older
                // than the cutoff.
                return deleted;
            case 16:
                SQLiteEventStore uploaderStore = (SQLiteEventStore) ((Uploader) this.payload).eventStore;
                SQLiteDatabase uploaderDb = uploaderStore.getDb();
                uploaderDb.beginTransaction();
                try {
                    // Clears all dropped-event counts and stamps the current clock time as the
                    // last metrics upload. Both statements run in one transaction, so neither
                    // takes effect without the other.
                    uploaderDb.compileStatement("DELETE FROM log_event_dropped").execute();
                    uploaderDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploaderStore.clock.getTime()).execute();
                    uploaderDb.setTransactionSuccessful();
                    uploaderDb.endTransaction();
                    return null;
                } catch (Throwable th) {
                    uploaderDb.endTransaction();
                    throw th;
                }
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.payload;
                // The IndexedFunction runs inside the store's transaction and its result is
                // iterated as TransportContext items. Each item is handed to the scheduler with
                // the same arguments, 1 and false.
                Iterator it = ((Iterable) ((SQLiteEventStore) workInitializer.store).inTransaction(new IndexedFunction(22))).iterator();
                while (it.hasNext()) {
                    workInitializer.scheduler.schedule((TransportContext) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = (Context) this.payload;
        OpenHelperCallback callback = configuration.callback;
        Checks.requireParam(callback, "callback");
        String str = configuration.name;
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 7:
                ((Function1) ((MutableState) this.payload).getValue()).invoke(obj);
                return;
            default:
                // Every other kind completes the activity's pending job with true only for result
                // code -1, the platform's RESULT_OK, and with false for any other code. When there
                // is no pending job, the result is dropped.
                ActivityResult activityResult = (ActivityResult) obj;
                Set set = MainActivity.handledLoginTokens;
                Checks.requireParam(activityResult, "it");
                CompletableDeferred cancelHandle = ((MainActivity) this.payload).pendingJob;
                if (cancelHandle != null) {
                    cancelHandle.complete(activityResult.getResultCode() == -1);
                    return;
                }
                return;
        }
    }

    public final void addRegistration() {
        // Appends the stored lambda to the global apply-observer list. The read and the
        // reassignment happen under SnapshotRegistry.lock, so concurrent registrations that hold
        // the same lock cannot lose each other's entries.
        Lambda lambda = (Lambda) this.payload;
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = Joiner.plus((List) SnapshotRegistry.applyObservers, lambda);
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((CredentialCallback) this.payload, obj);
                return;
            case 10: {
                int hiddenState = HiddenActivity.j;
                ((ResultForwarder) this.payload).invoke(obj);
                return;
            }
            case 11: {
                int hiddenState = HiddenActivity.j;
                ((ResultForwarder) this.payload).invoke(obj);
                return;
            }
            case 12: {
                int hiddenState = HiddenActivity.j;
                ((ResultForwarder) this.payload).invoke(obj);
                return;
            }
            default: {
                int hiddenState = HiddenActivity.j;
                ((ResultForwarder) this.payload).invoke(obj);
                return;
            }
        }
    }
}
