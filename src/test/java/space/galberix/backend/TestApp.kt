package space.galberix.backend

import android.os.Looper
import app.session.Session
import app.sync.AppRepository
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.android.CrazyApplication
import java.time.Duration

/** The running application's container (the app under BackendRunner). */
val container: AppRepository get() = (RuntimeEnvironment.getApplication() as CrazyApplication).container

/**
 * Points the container's API at [backend] (as its own mirror list would) and signs in there with a new
 * e-mail account, the way a login saves its session; [days] of paid subscription with [seats] seats when
 * given. Returns the account number.
 */
fun signIn(backend: LocalBackend, days: Long? = null, seats: Int = 3, email: String = "user@mail.example"): String {
    val number = backend.createEmailAccount(email, "secret")
    if (days != null) backend.grantSubscription(number, days, seats)
    val c = container
    c.api.baseUrls = listOf(backend.apiBaseUrl.toHttpUrl())
    c.api.activeUrlIndex = 0
    val auth = runBlocking { c.api.loginWithEmail(email, "secret", c.device) }
    c.authStore.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
    return number
}

/**
 * Runs the main looper (and waits for background threads) until [done] holds or [seconds] pass; with
 * [advanceMs], the looper's clock moves on that much at each turn, so delays on the main thread run.
 */
fun waitFor(seconds: Long = 10, advanceMs: Long = 0, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        if (advanceMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMs))
        else shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** The work WorkManager holds, by unique name (the stand-in keeps it to itself; read for checks only). */
fun enqueuedWork(): Map<String, WorkSpec> {
    val manager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    val chains = manager.javaClass.getDeclaredField("chains").apply { isAccessible = true }.get(manager) as Map<*, *>
    return chains.entries.filter { (it.value as List<*>).isNotEmpty() }.associate { (name, jobs) ->
        val job = (jobs as List<*>).first()!!
        val request = job.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(job) as WorkRequest
        name as String to request.workSpec
    }
}
