/*
 * Handles incoming FCM traffic: a new token is handed to the update checker's coroutine, and each
 * message is filtered by signed-in session and target uid before being dispatched. A
 * subscription_changed message refreshes the subscription inline and, unless that returns Updated,
 * queues a unique ExpiryRefreshWorker job. A diag_request message calls DiagSender. Any other
 * message with a non-blank title becomes a notification whose channel, tag, group and tap intent
 * all derive from its category. Every step reads shared state through appComponent, which needs
 * the application to be CrazyApplication.
 */
package space.galberix.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.log.Log2
import app.sync.AppRepository
import app.sync.UpdateResult
import app.vpn.ui.CharClass
import app.vpn.ui.DiagSender
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Ловит push из FCM.
 *
 * Три вида сообщений:
 *  • type=diag_request — поддержка попросила журнал, отправляем его.
 *  • type=subscription_changed — подписка изменилась, перечитываем состояние.
 *  • есть поле title — показываем уведомление.
 * Пуши, адресованные другому uid, не показываются.
 */
class CrazyMessagingService : FirebaseMessagingService() {

    /**
     * The launch returns at once, so the callback never waits for registration; registerToken runs
     * later on updateChecker.scope.
     */
    override fun onNewToken(token: String) {
        // Токен обрабатываем асинхронно, в корутине updateChecker.
        val updateChecker = appComponent.updateChecker
        updateChecker.scope.launch { updateChecker.registerToken(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // With no signed-in session every message is dropped, including diagnostic requests and
        // subscription changes.
        val session = appComponent.authStore.getAuthState().value ?: return
        val uid = message.data["uid"]
        // A push without a uid counts as addressed to the current user; the check compares
        // strings, so uid "42" matches userId 42.
        if (uid != null && uid != session.userId.toString()) {
            Log2.info(TAG, "пуш для другого аккаунта — не показан")
            return
        }

        when {
            message.data["type"] == "subscription_changed" -> {
                Log2.info(TAG, "подписка изменилась (${message.data["reason"]}) — обновляем")
                // Сначала пробуем обновить сразу; если не вышло — ставим фоновую задачу.
                val refreshed: Boolean? = runBlocking {
                    if (appComponent.accounts.refreshSubscription() == UpdateResult.Updated) true else null
                }
                if (refreshed == null) {
                    // from_push=true only changes the worker's log line; the job waits for a
                    // connected network.
                    val request = OneTimeWorkRequestBuilder<ExpiryRefreshWorker>()
                        .setInputData(workDataOf("from_push" to true))
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                        )
                        .build()
                    // With the unique name and REPLACE, a newer push cancels a still-pending job,
                    // so at most one push-triggered refresh is queued.
                    WorkManager.getInstance(this)
                        .enqueueUniqueWork("push-refresh", ExistingWorkPolicy.REPLACE, request)
                }
                return
            }

            message.data["type"] == "diag_request" -> {
                Log2.info(TAG, "поддержка запросила журнал — отправляем")
                DiagSender.send(this)
                return
            }
        }
        // Messages of any other type without a non-blank title are dropped without a log.
        val title = message.data["title"]?.takeIf { it.isNotBlank() } ?: return

        val body = message.data["body"].orEmpty()
        val category = message.data["category"].orEmpty()
        val critical = category == "critical"

        // Пока приложение открыто, некритичные уведомления не показываем.
        if (!critical && CharClass.startedActivities > 0) {
            Log2.info(TAG, "уведомление ($category) не показано: приложение открыто")
            return
        }

        val nm = getSystemService(NotificationManager::class.java) ?: return
        // An unknown or empty category falls into the payments channel; critical goes to the
        // account channel.
        val (channelId, channelName) = when (category) {
            "support" -> "support" to "Поддержка"
            "news", "promo" -> "promo" to "Новости и акции"
            "critical" -> "account" to "Подписка и аккаунт"
            else -> "payments" to "Оплата"
        }
        // This runs on every displayed push; on Android, creating a channel with an existing id
        // leaves its importance unchanged.
        nm.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
        // Ключ из фиксированного набора категорий, а не сырая строка из push'а.
        val keyScheme = when (category) {
            "news", "promo" -> "promo"
            "support" -> "support"
            "payments" -> "payments"
            "critical" -> "critical"
            else -> "other"
        }
        // The key is the notification tag, its group and the PendingIntent request code. With the
        // fixed id 1, a new push of the same scheme replaces the old one; news and promo both give
        // "push:promo", so they replace each other.
        val notificationKey = "push:$keyScheme"

        // Диплинк принимаем только galberix://section и galberix://web, остальное игнорируем.
        val deepLink = message.data["deeplink"]?.toUri()?.takeIf {
            // A link with any other scheme or host becomes null, and the tap then opens
            // MainActivity with no data.
            it.scheme == "galberix" && (it.host == "section" || it.host == "web")
        }
        // FLAG_UPDATE_CURRENT with the same request code lets the latest push of a key overwrite
        // the extras and data of the earlier pending intent.
        val tap = PendingIntent.getActivity(
            this,
            notificationKey.hashCode(),
            Intent(this, MainActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("from_push", true)
                .apply { if (deepLink != null) data = deepLink },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val n = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(if (critical) android.R.drawable.stat_sys_warning else R.drawable.ic_push)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(tap)
            .setGroup(notificationKey)
            .setAutoCancel(true)
            // «Тихие» пуши (silent=1): критичные никогда не глушим.
            .setSilent(message.data["silent"] == "1" && !critical)
            .build()

        // An exception from notify is swallowed by runCatching; only a successful post is logged.
        runCatching { nm.notify(notificationKey, 1, n) }
            .onSuccess { Log2.info(TAG, "уведомление показано ($category)") }
    }

    /**
     * The container is looked up on every access; the cast throws if the application is not
     * CrazyApplication.
     */
    val appComponent: AppRepository
        get() = (application as CrazyApplication).container

    companion object {
        private const val TAG = "Push"
    }
}
