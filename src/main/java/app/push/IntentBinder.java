/*
 * Lets same-process callers hand an IntentTask to the push host. The intent runs on the host's
 * executor with a new TaskCompleter, and a BackgroundTask wrapping the original IntentTask is
 * attached as a listener on that completer's task.
 */
package app.push;

import app.payment.BackgroundTask;
import app.concurrent.SuccessResult;
import app.service.ServiceHost;
import app.tasks.TaskCompleter;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

/**
 * Объект для сервиса
 */
public final class IntentBinder extends Binder {

    // Сервис для обработки входящих FCM-уведомлений
    public final ServiceHost serviceHost;

    // Конструктор
    public IntentBinder(ServiceHost service) {
        this.serviceHost = service;
    }

    // Запуск фоновой работы
    public final void handleBoundIntent(IntentTask intentTask) {
        // A caller from another UID gets a SecurityException, and nothing is dispatched.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        } else {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "service received new intent via bind strategy");
            }

            // Обработать
            Intent intent = intentTask.intent;
            PushCore host = (PushCore) this.serviceHost.host;
            TaskCompleter taskCompletionSource = new TaskCompleter();
            // The final argument 0 is passed to IntentDispatch along with the host, the intent and
            // the completer.
            host.executor.execute(new IntentDispatch(host, intent, taskCompletionSource, 0));

            // Слушатель завершения задачи
            SuccessResult synchronousExecutor = new SuccessResult(0);
            BackgroundTask continuation = new BackgroundTask(3, intentTask);
            // The listener is added after dispatch has been queued.
            taskCompletionSource.task.addListener(synchronousExecutor, continuation);
        }
    }
}
