package space.galberix.start

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.MainActivity
import space.galberix.android.VpnTileService
import space.galberix.backend.LocalBackend
import space.galberix.backend.LocalTls
import space.galberix.core.vpn.ShadowVpnBuilder
import java.io.File
import java.time.Duration

/**
 * The start (`mvn -B -Pstart verify`): Robolectric, the host here, creates the real CrazyApplication
 * and MainActivity from the manifest (opened with `-Dstart.link` when given) against the local backend
 * stand-in; the first screen goes to target/start/screen-1.png, then each step of `-Dstart.click` (a text
 * to click, N=TEXT to type into the N-th text field, a link to hand the running app, `tile` to tap the
 * quick-settings tile, or empty to wait;
 * else one click on the first text)
 * and the screen after it to screen-2.png, screen-3.png, ... (README: the other properties). It checks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowVpnBuilder::class])
class StartApp {
    companion object {
        private fun property(name: String) = System.getProperty(name)?.takeIf { it.isNotBlank() }

        private val backend = LocalBackend(
            latestVersionCode = property("start.release")?.toInt() ?: 90,
            tls = LocalTls.serverContext(),
            serverAddress = property("start.server"),
        )

        /** Starts the backend stand-in (https, trusted as in the tests) before Robolectric creates the application. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            LocalTls.trust()
            System.setProperty("galberix.backend", backend.start())
        }
    }

    private val services = HashMap<String, ServiceController<out Service>>()
    private val tile by lazy { Robolectric.buildService(VpnTileService::class.java).create().get() }
    private var startId = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowVpnService.setPrepareResult(null) // the user has allowed the app's VPN
        Robolectric.setupContentProvider(Pictures::class.java, "start.pictures") // where the image picker's files are
        if (property("start.tv") != null) { // a TV: the leanback feature and a 1080p landscape screen
            shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
            RuntimeEnvironment.setQualifiers("w960dp-h540dp-xhdpi")
        }
        // The device is on a Wi-Fi network with working internet (Robolectric's default network names no capabilities).
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val account = newAccount()
        val link = property("start.link")?.let { if (it.endsWith("t=")) it + backend.issueHandoffToken(account) else it }
        val controller = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()
        val activity = controller.get()
        settle(activity)
        val out = File(System.getProperty("start.out", "target/start"))
        activity.render(File(out, "screen-1.png"))
        println("screen 1: " + activity.texts())
        val steps = property("start.click")?.split(';') ?: listOfNotNull(activity.texts().firstOrNull())
        for ((i, step) in steps.withIndex()) {
            val typing = Regex("(\\d+)=(.*)").matchEntire(step)
            val done = when {
                step.isEmpty() -> true // only waits
                // An empty N= types the start's account's subscription URL.
                typing != null -> activity.typeText(typing.groupValues[1].toInt(), typing.groupValues[2].ifEmpty { backend.subscriptionUrlOf(account)!! })
                "://" in step -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(step))).let { true }
                step == "tile" -> tile.onClick().let { true } // the quick-settings tile tapped
                else -> activity.clickText(step)
            }
            if (!done) return println("\"$step\": not on screen ${i + 1}")
            settle(activity)
            activity.render(File(out, "screen-${i + 2}.png"))
            println("\"$step\"; screen ${i + 2}: " + activity.texts())
        }
    }

    /** An account in the backend stand-in with a 30-day subscription, to sign in to by e-mail or with an empty t= of the link. */
    private fun newAccount(): String {
        val number = backend.createEmailAccount("start@mail.example", "secret")
        backend.grantSubscription(number, 30, 3)
        println("account $number (start@mail.example, password secret), subscription URL " + backend.subscriptionUrlOf(number))
        return number
    }

    /**
     * Lets the main looper (its clock moving on), the app's coroutines, the services it starts
     * and the screen's animations run for a moment.
     */
    private fun settle(activity: MainActivity) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            hostServices()
            hostPicker(activity)
            activity.frame()
            Thread.sleep(50)
        }
    }

    /** What the device's image picker does: it answers with a small PNG of its own, under a content:// URI. */
    private fun hostPicker(activity: MainActivity) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: return
        if (request.intent.action != Intent.ACTION_GET_CONTENT) return
        val name = "picked-${++picked}.png"
        File(activity.cacheDir, name).outputStream().use { Bitmap.createBitmap(IntArray(64 * 64) { 0xFF3A8FD0.toInt() }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://start.pictures/$name")))
    }

    private var picked = 0

    /** The picker's provider: the PNG files it wrote in the cache folder. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** What Android does with the services the app starts and stops (Robolectric only records the requests). */
    private fun hostServices() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric lists bindService intents there too: the tunnel's WATCH binding (flag 0) starts nothing.
        generateSequence { shadowOf(app).nextStartedService }.filter { it.action != "space.galberix.vpn.WATCH" }.forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Service>
            val service = services[type.name] ?: Robolectric.buildService(type, intent).create()
            services[type.name] = service.withIntent(intent).startCommand(0, ++startId)
        }
        services.values.removeIf { service -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services.values.map { service ->
            ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, service.get().javaClass) }
        })
    }
}
