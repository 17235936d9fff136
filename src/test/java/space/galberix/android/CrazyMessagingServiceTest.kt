/*
 * Feeds push messages straight into the messaging service's onMessageReceived. It then checks what
 * the notification manager holds, what the backend received and what was cached. Pushes are built
 * from key-value pairs into a RemoteMessage bundle, and shown notifications are found by the tag
 * "push:" plus the category, with id 1. One backend is shared by all tests in the class, and each
 * test signs in its own account. Work queued by a push runs through WorkManager's runAll before
 * uploads and the cache are checked.
 */
package space.galberix.android

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.work.WorkManager
import app.vpn.ui.CharClass
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend

@RunWith(BackendRunner::class)
class CrazyMessagingServiceTest {
    /**
     * The application's container holds the session, the caches and the update checker that the
     * tests read.
     */
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    /**
     * Created through Robolectric so the service has run its onCreate before any message arrives.
     */
    private val service = Robolectric.buildService(CrazyMessagingService::class.java).create().get()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * Runs in the constructor, so before every test, because the count is static and lives across
     * tests.
     */
    init {
        // A fresh process: activities that earlier tests left started don't count as the app being open.
        CharClass.startedActivities = 0
    }

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun shown(key: String): Notification? = shadowOf(notifications).getNotification("push:$key", 1)

    @Test
    fun aTitledPushIsShownInItsChannelAndOpensItsSection() {
        backend.signIn(app.container, "push@mail.example")

        push("title" to "Ответ поддержки", "body" to "Мы ответили", "category" to "support", "deeplink" to "galberix://section/support", "google.message_id" to "m1")

        val n = shown("support")!!
        assertEquals("support", n.channelId)
        assertEquals("Ответ поддержки", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(Uri.parse("galberix://section/support"), shadowOf(n.contentIntent).savedIntent.data)
    }

    @Test
    fun pushesForOtherAccountsOrWhileTheAppIsOpenAreHeldBackUnlessCritical() {
        backend.signIn(app.container, "rules@mail.example")
        val uid = app.container.authStore.getAuthState().value!!.userId

        // A uid one higher than the signed-in user's marks the push as meant for another account,
        // so nothing is shown.
        push("title" to "Чужой", "uid" to (uid + 1).toString(), "category" to "support")
        assertNull(shown("support"))

        push("title" to "Акция", "category" to "promo", "deeplink" to "https://cabinet.example/pay")
        // The promo push is shown, but its web link is not carried into the notification's content
        // intent.
        assertNull(shadowOf(shown("promo")!!.contentIntent).savedIntent.data)

        // While this activity is started the app counts as open. The payments push is held back,
        // but the critical one for this user is still shown, in the account channel.
        val open = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        push("title" to "Оплата", "category" to "payments")
        push("title" to "Подписка отключена", "category" to "critical", "uid" to uid.toString())
        open.pause().stop().destroy()
        assertNull(shown("payments"))
        assertEquals("account", shown("critical")!!.channelId)
    }

    @Test
    fun aDiagnosticsRequestSendsTheLog() {
        backend.signIn(app.container, "diagpush@mail.example")
        val before = backend.server.uploads.size

        push("type" to "diag_request")
        WorkManager.getInstance(app).runAll()

        // Daily uploads can run along with the rest of the work, so they are filtered out, leaving
        // exactly one requested upload.
        assertEquals(listOf("requested"), backend.server.uploads.drop(before).map { it.fields["reason"] }.filter { it != "daily" })
    }

    @Test
    fun aSubscriptionChangeThatCantBeFetchedNowIsCheckedInTheBackgroundAndLocksTheVpnWhenAccessIsGone() {
        backend.signIn(app.container, "changed@mail.example")
        // Servers saved while the account still had a subscription.
        app.container.homeCache.edit().putString("subscription_body", "saved").commit()

        // Right after the push the saved body is untouched. Only the background work removes it
        // and posts notification 21.
        push("type" to "subscription_changed", "reason" to "expired")
        assertEquals("saved", app.container.homeCache.getString("subscription_body", null))
        WorkManager.getInstance(app).runAll()

        assertNull(app.container.homeCache.getString("subscription_body", null))
        val n = shadowOf(notifications).getNotification(21)!!
        assertEquals("VPN выключен", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Нет активной подписки", n.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aNewTokenIsSentToTheServerOnceSignedIn() {
        val sent = app.getSharedPreferences("push_token", 0)
        service.onNewToken("token-1")
        // Before sign-in, the update checker keeps the token but it is not marked as sent.
        idleUntil { app.container.updateChecker.currentToken() == "token-1" }
        assertFalse(sent.getBoolean("sent", false))

        backend.signIn(app.container, "token@mail.example")
        service.onNewToken("token-1")
        idleUntil { sent.getBoolean("sent", false) }
        assertTrue(sent.getBoolean("sent", false))
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20 ms between checks. It
     * returns without failing on timeout, leaving the caller to assert.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Shared by every test in the class: point() runs once before the first test and restore()
         * once after the last.
         */
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
