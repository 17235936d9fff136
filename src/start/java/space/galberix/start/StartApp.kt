package space.galberix.start

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import space.galberix.android.MainActivity
import space.galberix.backend.LocalBackend
import java.io.File

/**
 * The start (`mvn -B -Pstart verify`): Robolectric, the host here, creates the real CrazyApplication
 * and MainActivity from the manifest against the local backend stand-in; the first screen goes to
 * target/start/screen-1.png, then a click on the control whose text is `-Dstart.click` (else the
 * first clickable text) and the next screen to screen-2.png. It checks nothing.
 */
@RunWith(StartApp.Host::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /** Starts the backend stand-in before Robolectric creates the application. */
    class Host(type: Class<*>) : RobolectricTestRunner(type) {
        init {
            if (System.getProperty("galberix.backend") == null) {
                System.setProperty("galberix.backend", LocalBackend().start())
            }
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        val out = File(System.getProperty("start.out", "target/start"))
        activity.render(File(out, "screen-1.png"))
        println("screen 1: " + activity.texts())
        val click = System.getProperty("start.click")?.takeIf { it.isNotBlank() } ?: activity.texts().firstOrNull()
        if (click != null && activity.clickText(click)) {
            settle(activity)
            activity.render(File(out, "screen-2.png"))
            println("clicked \"$click\"; screen 2: " + activity.texts())
        }
    }

    /** Lets the main looper, the app's coroutines and the screen's animations (a frame each step) run for a moment. */
    private fun settle(activity: MainActivity) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.frame()
            Thread.sleep(50)
        }
    }
}
