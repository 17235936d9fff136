package app.push

import android.net.ConnectivityManager

import com.google.firebase.messaging.FirebaseMessaging

import java.io.IOException

/**
 * Повторное получение токена FCM, запускается через [FirebaseMessaging.b]. Без сети ждёт её
 * (EventReceiver вида 0), иначе при неудаче повторяется с удвоенной задержкой.
 */
class SyncManager(
    @JvmField val messaging: FirebaseMessaging,
    private val delaySeconds: Long,
) : Runnable {
    fun isConnected(): Boolean {
        val cm = messaging.b.getSystemService(ConnectivityManager::class.java) ?: return true
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    override fun run() {
        try {
            messaging.a()
        } catch (e: IOException) {
            if (!isConnected()) {
                // The receiver starts this task again once the device is online.
                EventReceiver(0, this).registerForConnectivity()
                return
            }
            // 30 s at least, then doubling up to 8 h.
            val next = (delaySeconds * 2).coerceIn(30L, 8 * 60 * 60L)
            FirebaseMessaging.b(SyncManager(messaging, next), delaySeconds)
        }
    }
}
