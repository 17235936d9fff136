/*
 * Builds a PendingSyncProcessor when called, reusing one process-wide PendingSyncStore while that
 * store is still reachable and creating a new one otherwise. A new store reads the private
 * preferences file and uses the given executor.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import app.net.HttpRequest;
import app.prefs.PushTokenHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StoreInitializer implements Callable {

    // Контекст
    public final Context context;

    // Пул выполнения задач
    public final ScheduledThreadPoolExecutor executor;

    public final FirebaseMessaging messaging;

    public final BotSettingsState taskStore;

    public final HttpRequest config;

    // Конструктор
    public StoreInitializer(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging worker, BotSettingsState scheduler, HttpRequest configStore) {
        this.context = context;
        this.executor = executor;
        this.messaging = worker;
        this.taskStore = scheduler;
        this.config = configStore;
    }

    // Общее хранилище создаётся один раз и держится через слабую ссылку
    @Override
    public final Object call() {
        PendingSyncStore pendingSyncStore;
        // Locking on the class makes lookup and creation one step, so concurrent calls cannot each
        // build a separate store.
        synchronized (PendingSyncStore.class) {
            final Reference<PendingSyncStore> reference = PendingSyncStore.instance;
            if (reference != null) {
                pendingSyncStore = reference.get();
            } else {
                pendingSyncStore = null;
            }
            // A weak reference is cleared once nothing else holds the store, so a new store is
            // built and the reference replaced. A store that is still held is returned as is.
            if (pendingSyncStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                pendingSyncStore = new PendingSyncStore();
                // The field is assigned under the store's own monitor, the same lock that the
                // synchronized peekPending takes before reading it.
                synchronized (pendingSyncStore) {
                    pendingSyncStore.store = PushTokenHolder.create(sharedPreferences, this.executor);
                }
                PendingSyncStore.instance = new WeakReference<>(pendingSyncStore);
            }
        }
        // A new processor is built on every call, even when the store was reused.
        return new PendingSyncProcessor(this.messaging, this.taskStore, pendingSyncStore, this.config, this.context, this.executor);
    }
}
