package app.sync

import java.net.URI

/**
 * The app's own servers (API, cabinet, update and geo manifests, managed subscriptions) are named by
 * fixed addresses in the code. The system property `galberix.backend`, a base URL such as
 * `http://127.0.0.1:8080/`, points all of them at one server instead: the local backend stand-in on
 * this machine. Unset, the built-in addresses stand.
 */
object BackendAddress {
    @JvmStatic
    val override: String?
        get() = System.getProperty("galberix.backend")?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

    /** [builtIn] with its scheme, host and port replaced by the override's; the path is kept. */
    @JvmStatic
    fun url(builtIn: String): String {
        val base = override ?: return builtIn
        return base + URI(builtIn).rawPath.orEmpty().removePrefix("/")
    }

    /** The override's host in place of [builtIn]. */
    @JvmStatic
    fun host(builtIn: String): String = override?.let { URI(it).host } ?: builtIn
}
