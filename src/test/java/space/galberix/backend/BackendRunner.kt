package space.galberix.backend

import org.robolectric.RobolectricTestRunner

/** Robolectric with the app pointed at the local backend stand-in before the application starts. */
class BackendRunner(type: Class<*>) : RobolectricTestRunner(type) {
    init {
        if (System.getProperty("galberix.backend") == null) {
            System.setProperty("galberix.backend", LocalBackend().start())
        }
    }
}
