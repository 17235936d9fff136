/*
 * Bundles many unrelated deferred actions into one Runnable so each can be posted to an executor,
 * handler or looper. The kind field picks the branch in run, and first and second carry that
 * branch's inputs, cast to the types it expects. The branches schedule startup work, complete
 * tasks and futures, fan events out to listeners, forward successes and failures to callbacks,
 * serve a local CONNECT proxy, save snapshots through a temporary file and a rename, and run a
 * callable for a waiter. The proxy spans two kinds: kind 22 accepts sockets and posts a kind 23
 * task for each client. Any kind outside 0 to 28 runs the callable branch.
 */
package app.tasks;

import activity.Manager;
import activity.Stoppable;
import activity.Task;

import app.log.LineFormatter;
import app.log.Log2;
import app.vpn.LinkProfile;

import cache.Cache;
import cache.Updater;

import client.Callback;
import client.CallbackHolder;
import client.Response;

import com.google.android.gms.tasks.TaskCompletionSource;

import concurrent.Result;

import controller.Controller;

import app.profiles.ProfileLinkStore;
import core.TokenSource;
import app.push.VpnException;

import deps.Callbacks;

import errors.TaskException;
import errors.TaskResult;

import futures.BaseFuture;
import futures.CancellationMarker;
import futures.ResultFuture;

import holder.ResultHolder;

import inject.ValueSource;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.Listener;

import logging.Tags;

import model.Event;
import model.Holder;

import outcome.EmptyResult;

import provide.DeferredSlot;
import provide.LazyValues;

import app.network.LocalProxyServer;
import app.network.StreamPump;

import relay.Relay;

import remote.RemoteController;

import scheduling.Owner;

import sync.FutureSupport;

import threads.WaitableWorkItem;
import threads.Waiter;

import tracking.Dispatcher;

import ui.Adapter;

import util.HttpUtils;

import work.Group;
import work.ListenableHolder;
import work.Subscriber;
import work.Token;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second depend on kind; for example, kind 22 expects a
     * LocalProxyServer and its ServerSocket, and kind 24 expects a File and a HashMap.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Starts the delayed work 5 to 6 seconds later on the main looper.
                ProfileInstallerInitializer self = (ProfileInstallerInitializer) this.first;
                self.getClass();
                Context context = (Context) this.second;
                // Chooses between AsyncHandlers.create and a plain Handler, both bound to the main
                // looper, depending on the API level.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                int baseDelayMs = 5000;
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the total delay falls
                // between 5000 and 5999 ms.
                int random = new Random().nextInt(Math.max(1000, 1));
                // StartupTask kind 0 then hands the real work to a background thread.
                handler.postDelayed(new StartupTask(context, 0), random + baseDelayMs);
                return;
            }
            case 1: {
                TaskCompletionSource completer = (TaskCompletionSource) this.second;
                t2.i_2 registrar = FirebaseMessaging.k;
                FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                try {
                    // Any exception from the call completes the task with that exception rather
                    // than escaping run, so the completion source always finishes.
                    Object data = messaging.a();
                    completer.setResult(data);
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 2: {
                TaskCompletionSource completer = (TaskCompletionSource) this.second;
                TokenSource tokenSource = (TokenSource) this.first;
                try {
                    // Same pattern as kind 1: a thrown exception fails the task instead of leaving
                    // it pending.
                    Object data = tokenSource.fetchToken();
                    completer.setResult(data);
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 3: {
                Group group = (Group) this.first;
                Event event = (Event) this.second;
                // Listeners are called while group.lock is held, so a listener that blocks also
                // holds up any code waiting on that lock.
                synchronized (group.lock) {
                    Iterator iterator = ((ArrayList) group.listeners).iterator();
                    while (iterator.hasNext()) {
                        Subscriber listener = (Subscriber) iterator.next();
                        // Every listener gets the same event, with false as the second argument.
                        listener.deliver(event, false);
                    }
                }
                return;
            }
            case 4: {
                ListenableHolder holder = (ListenableHolder) this.first;
                BaseFuture future = (ResultFuture) this.second;
                Object state = holder.state.value;
                // Passes cancellation through: only when the holder's state is a
                // CancellationMarker is the future cancelled, with interruption allowed; otherwise
                // nothing happens.
                if (state instanceof CancellationMarker) {
                    future.cancel(true);
                }
                return;
            }
            case 5: {
                Owner self = (Owner) this.first;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Token token = (Token) this.second;
                Intrinsics.checkNotNullParameter(token, "$token");
                // Removes the token from the manager, passing 3 as the second argument.
                self.manager.remove(token, 3);
                return;
            }
            case 6: {
                Updater.apply((Cache) this.first, (LongSparseArray) this.second);
                return;
            }
            case 7: {
                Holder self = (Holder) this.first;
                Typeface typeface = (Typeface) this.second;
                Adapter adapter = (Adapter) self.adapter;
                adapter.setTypeface(typeface);
                return;
            }
            case 8: {
                Iterable listeners = (List) this.first;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Dispatcher dispatcher = (Dispatcher) this.second;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    Listener listener = (Listener) iterator.next();
                    // dispatcher.event is read again for each listener, so all of them receive
                    // whatever the field holds while the loop runs.
                    listener.onEvent(dispatcher.event);
                }
                return;
            }
            case 9: {
                Relay relay = (Relay) this.first;
                ResultFuture future = (ResultFuture) this.second;
                Object value = relay.state.value;
                // Unless the relay was cancelled, the future is chained to the supplier's result;
                // when it was cancelled, the future is cancelled and the supplier is never called.
                if (!(value instanceof CancellationMarker)) {
                    future.setFuture(relay.supplier.get());
                } else {
                    future.cancel(true);
                }
                return;
            }
            case 10: {
                Manager inst = (Manager) this.first;
                Stoppable parent = (Stoppable) this.second;
                int unusedId = Manager.ID;
                // The new Task takes the parent, 0 and the manager, and is then registered with
                // the manager's source.
                Task task = new Task(parent, 0, inst);
                inst.source.register(task);
                return;
            }
            case 11: {
                ConstraintTrackingWorker self = (ConstraintTrackingWorker) this.first;
                Result result = (Result) this.second;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Object obj = self.m;
                synchronized (obj) {
                    if (!self.n) {
                        self.o.setFuture(result);
                    } else {
                        ResultFuture voidFuture = self.o;
                        Intrinsics.checkNotNullExpressionValue(voidFuture, "future");
                        String tag = Tags.value;
                        // On this branch the given result is ignored and the future completes with
                        // a new EmptyResult.
                        voidFuture.set(new EmptyResult());
                    }
                }
                return;
            }
            case 12: {
                CallbackHolder self = (CallbackHolder) this.first;
                Intrinsics.checkNotNullParameter(self, "$callback");
                Exception e = (Exception) this.second;
                Intrinsics.checkNotNullParameter(e, "$e");
                Callback callback = (Callback) self;
                // Only the original message reaches the VpnException, with null kept as null; the
                // original exception object itself is not passed on.
                VpnException exception = new VpnException(e.getMessage() != null ? e.getMessage().toString() : null);
                callback.onFailure(exception);
                return;
            }
            case 13: {
                CallbackHolder self = (CallbackHolder) this.first;
                Intrinsics.checkNotNullParameter(self, "$callback");
                Object exception = this.second;
                // The failure object is passed to onFailure unchanged, whatever its type.
                Intrinsics.checkNotNullParameter(exception, "$exception");
                ((Callback) self).onFailure(exception);
                return;
            }
            case 14: {
                Controller controller = (Controller) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Response response = (Response) this.second;
                // Kinds 14 to 16 and 18 to 21 each forward one outcome to the controller's
                // callback: kinds 14 and 18 report success, and the rest report failure.
                Intrinsics.checkNotNullParameter(response, "$response");
                ((Callback) controller.callback()).onSuccess(response);
                return;
            }
            case 15: {
                Controller controller = (Controller) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(errorHolder, "$exception");
                // The failure is read from the Ref's element when the task runs, so a value stored
                // into it after posting is what the callback receives.
                CallbackHolder callback = controller.callback();
                ((Callback) callback).onFailure(errorHolder.element);
                return;
            }
            case 16: {
                Controller controller = (Controller) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                TaskException exception = (TaskException) this.second;
                Intrinsics.checkNotNullParameter(exception, "$e");
                Callback callback = (Callback) controller.callback();
                callback.onFailure(exception);
                return;
            }
            case 17: {
                int jobId = JobInfoSchedulerService.h;
                JobInfoSchedulerService holder = (JobInfoSchedulerService) this.first;
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                holder.jobFinished((JobParameters) this.second, false);
                return;
            }
            case 18: {
                RemoteController controller = (RemoteController) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Response response = (Response) this.second;
                Intrinsics.checkNotNullParameter(response, "$response");
                ((Callback) controller.callback()).onSuccess(response);
                return;
            }
            case 19: {
                RemoteController controller = (RemoteController) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(errorHolder, "$exception");
                CallbackHolder callback = controller.callback();
                ((Callback) callback).onFailure(errorHolder.element);
                return;
            }
            case 20: {
                RemoteController controller = (RemoteController) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                TaskException exception = (TaskException) this.second;
                Intrinsics.checkNotNullParameter(exception, "$e");
                ((Callback) controller.callback()).onFailure(exception);
                return;
            }
            case 21: {
                // The TaskResult itself is handed to onFailure as the failure.
                RemoteController controller = (RemoteController) this.first;
                TaskResult taskResult = (TaskResult) this.second;
                ((Callback) controller.callback()).onFailure(taskResult);
                return;
            }
            case 22: {
                // Accepts connections until the server socket closes; each one is served on the executor.
                LocalProxyServer server = (LocalProxyServer) this.first;
                // Closing the ServerSocket from another thread makes accept throw, and that
                // IOException ends the loop just as the isClosed check does.
                server.getClass();
                while (true) {
                    ServerSocket serverSocket = (ServerSocket) this.second;
                    if (serverSocket.isClosed()) {
                        break;
                    }
                    try {
                        final Socket client = serverSocket.accept();
                        // Each client is served by its own kind 23 task, so accepting can continue
                        // while earlier clients are still being relayed, as long as the executor
                        // has free threads.
                        DispatchTask handler = new DispatchTask(server, 23, client);
                        server.executor.execute(handler);
                    } catch (IOException closed) {
                        break;
                    }
                }
                return;
            }
            case 23: {
                // Serves one proxy client: reads a CONNECT request, checks credentials and port,
                // then relays bytes between the client and the upstream host.
                Socket client = (Socket) this.second;
                Intrinsics.checkNotNull(client);
                LocalProxyServer server = (LocalProxyServer) this.first;
                // Timeout for the relay phase; the header phase uses a fixed 30 000 ms.
                int timeoutMs = server.readTimeoutMs;
                Throwable failure = null;
                try {
                    // server.client decides whether this socket may use the proxy at all. A
                    // rejected socket gets no reply, only a warning, and is closed in finally.
                    if ((Boolean) server.client.invoke(client)) {
                        // 30 000 ms bounds how long a client may stall while sending the request
                        // line and headers. A timeout throws, and the socket is closed in finally.
                        client.setSoTimeout(30000);
                        InputStream br = client.getInputStream();
                        Intrinsics.checkNotNull(br);
                        String requestLine = HttpUtils.readLine(br);
                        // A request that ends early gets no response; the finally block still
                        // closes the socket.
                        if (requestLine == null) {
                            return;
                        }
                        String authorization = null;
                        // Reads header lines up to the empty line that ends them. A later
                        // Proxy-Authorization match overwrites an earlier one in authorization.
                        while (true) {
                            String line = HttpUtils.readLine(br);
                            if (line == null) {
                                return;
                            }
                            if (line.length() == 0) {
                                break;
                            } else if (F4.w_2.n(line, "Proxy-Authorization:", true)) {
                                authorization = F4.p_2.X(F4.p_2.P(line, ':', line)).toString();
                            }
                        }
                        List parts = F4.p_2.M(requestLine, new char[]{' '}, 0, 6);
                        // Only CONNECT with at least three parts is served, as in "CONNECT
                        // host:443 HTTP/1.1". Any other method or shape gets 405.
                        if (parts.size() >= 3 && Intrinsics.areEqual(parts.get(0), "CONNECT")) {
                            // The header value must equal authHeader exactly. A missing header
                            // stays null and passes only if authHeader is also null. A mismatch
                            // gets 407 with a Basic challenge.
                            if (!Intrinsics.areEqual(authorization, server.authHeader)) {
                                LocalProxyServer.writeResponse(client, "407 Proxy Authentication Required", "Proxy-Authenticate: Basic realm=\"proxy\"");
                                return;
                            }
                            Pair target = HttpUtils.parseAuthority((String) parts.get(1));
                            // A null from parseAuthority means no usable host and port, and the
                            // client gets 400.
                            if (target == null) {
                                LocalProxyServer.writeResponse(client, "400 Bad Request", null);
                                return;
                            }
                            String host = (String) target.getFirst();
                            int port = ((Number) target.getSecond()).intValue();
                            // Ports outside allowedPorts get 403 before any upstream connection is
                            // attempted.
                            if (!server.allowedPorts.contains(port)) {
                                LocalProxyServer.writeResponse(client, "403 Forbidden", null);
                                return;
                            }
                            final Socket upstream = server.connectTo(host, port);
                            // A null socket means the connection failed: a warning with the host
                            // and port is logged, and the client gets 502.
                            if (upstream == null) {
                                File logFile = Log2.logFile;
                                Log2.warn("NovaProxy", "прокси: не подключиться к " + host + ":" + port, null);
                                LocalProxyServer.writeResponse(client, "502 Bad Gateway", null);
                                return;
                            }
                            Throwable upstreamFailure = null;
                            try {
                                // 200 is sent only after upstream is open. Both sockets then
                                // switch from the header timeout to readTimeoutMs.
                                LocalProxyServer.writeResponse(client, "200 Connection Established", null);
                                client.setSoTimeout(timeoutMs);
                                upstream.setSoTimeout(timeoutMs);
                                // Starts at the current time and is shared by the StreamPump and
                                // pipe.
                                AtomicLong active = new AtomicLong(System.currentTimeMillis());
                                // The client-to-upstream direction runs on the executor from br,
                                // while upstream-to-client runs on this thread through pipe.
                                server.executor.execute(new StreamPump(server, br, upstream, active, client));
                                InputStream upIn = upstream.getInputStream();
                                Intrinsics.checkNotNullExpressionValue(upIn, "getInputStream(...)");
                                OutputStream cliOut = client.getOutputStream();
                                Intrinsics.checkNotNullExpressionValue(cliOut, "getOutputStream(...)");
                                // When pipe returns true the client socket is closed at once and
                                // any close error is swallowed. Both finally blocks still close
                                // upstream and the client on every exit.
                                if (server.pipe(upIn, cliOut, active)) {
                                    try {
                                        client.close();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                }
                            } catch (Throwable th) {
                                upstreamFailure = th;
                                // Recorded so that closeFinally can attach a close error as
                                // suppressed instead of replacing this one.
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(upstream, upstreamFailure);
                            }
                        } else {
                            LocalProxyServer.writeResponse(client, "405 Method Not Allowed", null);
                        }
                    } else {
                        File logFile = Log2.logFile;
                        Log2.warn("NovaProxy", "прокси: подключение не от приложения — закрыто", null);
                    }
                } catch (Throwable th) {
                    failure = th;
                    // The original Throwable is rethrown unchanged; closeFinally then closes the
                    // client and adds any close error to it as suppressed.
                    throw sneakyThrow(th);
                } finally {
                    CloseableKt.closeFinally(client, failure);
                }
                return;
            }
            case 24: {
                // Writes the map to a temporary file, then moves it over the target.
                File resolved = (File) this.first;
                // The result of mkdirs is ignored; a directory that cannot be made shows up as a
                // failed write, which the catch absorbs.
                HashMap snapshot = (HashMap) this.second;
                try {
                    File parent = resolved.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    String storeName = resolved.getName();
                    // The temp file sits beside the target, so store.txt becomes store.txt.tmp and
                    // renameTo moves it within one directory.
                    File temp = new File(resolved.getParentFile(), storeName + ".tmp");
                    LineFormatter formatter = new LineFormatter(1);
                    String text = k4.l_2.z((Iterable) snapshot.entrySet(), "", null, null, formatter, 30);
                    u4.i_2.i(temp, text);
                    // If the rename fails, the temp file is deleted and the target is not touched
                    // by this task.
                    boolean renamed = temp.renameTo(resolved);
                    if (!renamed) {
                        temp.delete();
                    }
                } catch (Throwable th) {
                    // Errors are caught and passed to createFailure, whose value is not used, so
                    // nothing escapes this task.
                    ResultKt.createFailure(th);
                }
                return;
            }
            case 25: {
                // Writes the profiles as a JSON array to a temporary file, then moves it over the target.
                ProfileLinkStore self = (ProfileLinkStore) this.first;
                // The list is taken as a snapshot and read once in order; each entry must be a
                // LinkProfile.
                Iterable snapshot = (List) this.second;
                try {
                    File file = (File) self.file;
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    StringBuilder appended = new StringBuilder();
                    // The temp path is the full target path plus ".tmp", in the same directory.
                    File temp = new File(appended.append(file.getPath()).append(".tmp").toString());
                    ArrayList encoded = new ArrayList(k4.n_2.m(snapshot, 10));
                    Iterator iterator = snapshot.iterator();
                    while (iterator.hasNext()) {
                        LinkProfile profile = (LinkProfile) iterator.next();
                        // Each profile is encoded with ProfileLinkStore.encode in list order, so
                        // the stored order matches the snapshot.
                        encoded.add(ProfileLinkStore.encode(profile));
                    }
                    String jsonStr = k4.l_2.z(encoded, ",", "[", "]", null, 56);
                    u4.i_2.i(temp, jsonStr);
                    temp.renameTo(file);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
            }
            case 26: {
                DeferredSlot self = (DeferredSlot) this.first;
                ValueSource completedValue = (ValueSource) this.second;
                // A slot can be provided only once; any value other than UNSET means it already
                // was, and the call throws IllegalStateException.
                if (self.value != DeferredSlot.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Callbacks callbacks;
                // The pending callbacks are taken and cleared, and the value is stored, in one
                // synchronized step; handle runs after the lock is released.
                synchronized (self) {
                    callbacks = self.pending;
                    self.pending = null;
                    self.value = completedValue;
                }
                callbacks.handle(completedValue);
                return;
            }
            case 27: {
                LazyValues lazy = (LazyValues) this.first;
                ValueSource completedValue = (ValueSource) this.second;
                synchronized (lazy) {
                    // When values exists, the value is fetched now with get and added. Otherwise
                    // the source itself is queued in pending without being read.
                    if (lazy.values != null) {
                        lazy.values.add(completedValue.get());
                    } else {
                        lazy.pending.add(completedValue);
                    }
                }
                return;
            }
            case 28: {
                WaitableWorkItem item = (WaitableWorkItem) this.first;
                Runnable runnable = (Runnable) this.second;
                int priority = item.priority;
                // Thread priority and, when present, the StrictMode policy are set on the current
                // thread before the runnable runs. Neither is restored afterwards, so both stay on
                // that thread.
                Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy policy = item.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            default: {
                // Runs the callable and completes the waiting future with its value or failure.
                Callable task = (Callable) this.first;
                // The holder's value must be a Waiter; the callable's result goes into it.
                ResultHolder holder = (ResultHolder) this.second;
                try {
                    Object value = task.call();
                    Waiter waiter = (Waiter) holder.value;
                    waiter.getClass();
                    // A null result is stored as FutureSupport.NULL_VALUE so it differs from the
                    // null that casValue expects as the unset state.
                    Object stored = value == null ? FutureSupport.NULL_VALUE : value;
                    // casValue succeeds only if nothing has been stored yet, and only then are the
                    // waiters released. A value stored earlier elsewhere is kept.
                    if (FutureSupport.helper.casValue(waiter, null, stored)) {
                        FutureSupport.releaseWaiters(waiter);
                    }
                } catch (Exception e2) {
                    // Only Exception is caught; an Error from the callable propagates out of run.
                    holder.setException(e2);
                }
                return;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original Throwable is thrown as
        // it is, checked or not.
        throw (T) thrown;
    }
}
