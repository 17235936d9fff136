// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase, served only as an Android AAR):
// there are no Play services here, so asking for the token fails the way the library fails without them
// (IOException SERVICE_NOT_AVAILABLE). a = blockingGetToken, b = enqueueTaskWithDelaySeconds, k = a static
// field of the library that holds nothing here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    public static t2.i_2 k;
    public android.content.Context b; // the app context; nothing sets it without Play services

    private static FirebaseMessaging instance;
    private static ScheduledExecutorService syncExecutor;

    FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        try {
            source.setResult(a());
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public static void b(Runnable task, long delaySeconds) {
        synchronized (FirebaseMessaging.class) {
            if (syncExecutor == null) {
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
                    Thread thread = new Thread(r, "Firebase-Messaging-Topics-Io");
                    thread.setDaemon(true);
                    return thread;
                });
                syncExecutor = executor;
            }
            syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
        }
    }
}
