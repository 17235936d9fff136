package app.network

import android.net.ConnectivityManager
import android.os.Process
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

@RunWith(BackendRunner::class)
class WebViewProxyTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val proxy = app.container.proxy

    /** The uid the system names as the owner of a connection to the proxy; the host can't tell, so the test says. */
    private var ownerUid = Process.myUid()

    init {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // mService is the internal field ConnectivityManager forwards its calls to; making it
        // accessible lets the test swap it.
        val field = ConnectivityManager::class.java.getDeclaredField("mService").apply { isAccessible = true }
        val system = field.get(cm)
        val type = Class.forName("android.net.IConnectivityManager")
        // The dynamic proxy answers getConnectionOwnerUid from ownerUid and forwards every other
        // method to the real service, passing an empty array when a call has no arguments.
        field.set(cm, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "getConnectionOwnerUid") ownerUid else method.invoke(system, *(args ?: emptyArray()))
        })
    }

    // A plain-HTTP site on this machine at port 80, one of the two ports the proxy lets through.
    private val site = ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))

    init {
        thread(isDaemon = true) {
            runCatching {
                while (true) {
                    val client = site.accept()
                    // Each connection gets its own thread, which sends back the first request line
                    // prefixed with "hello from" and then closes the socket.
                    thread(isDaemon = true) { client.use { it.getOutputStream().write("hello from ${it.getInputStream().bufferedReader().readLine()}\n".toByteArray()) } }
                }
            }
        }
    }

    @After fun stop() = site.close()

    /** Opens a tunnel request through the proxy; returns the proxy's status line and the socket. */
    private fun connect(target: String, auth: String?, method: String = "CONNECT"): Pair<String, Socket> {
        // proxy.start() returns the port the proxy listens on.
        val socket = Socket("127.0.0.1", proxy.start())
        socket.soTimeout = 5_000
        val header = auth?.let { "Proxy-Authorization: $it\r\n" }.orEmpty()
        socket.getOutputStream().write("$method $target HTTP/1.1\r\nHost: $target\r\n$header\r\n".toByteArray())
        // When the proxy closes without answering, readLine returns null and orEmpty turns it into
        // an empty status.
        val status = socket.getInputStream().bufferedReader().readLine().orEmpty()
        return status to socket
    }

    @Test
    fun tunnelsToASiteWithTheAppsCredentials() {
        val socket = Socket("127.0.0.1", proxy.start())
        socket.soTimeout = 5_000
        val out = socket.getOutputStream()
        out.write("CONNECT 127.0.0.1:80 HTTP/1.1\r\nProxy-Authorization: ${proxy.authHeader}\r\n\r\n".toByteArray())
        val input = socket.getInputStream().bufferedReader()
        assertEquals("HTTP/1.1 200 Connection Established", input.readLine())
        // The blank line ends the proxy's response headers; bytes written after it reach the site.
        assertEquals("", input.readLine())

        out.write("GET / HTTP/1.1\r\n".toByteArray())
        assertEquals("hello from GET / HTTP/1.1", input.readLine())
        socket.close()
    }

    @Test
    fun refusesWrongCredentialsOtherPortsAndPlainRequests() {
        assertEquals("HTTP/1.1 407 Proxy Authentication Required", connect("127.0.0.1:80", "Basic ZXhhbXBsZTp3cm9uZw==").first)
        assertEquals("HTTP/1.1 407 Proxy Authentication Required", connect("127.0.0.1:80", null).first)
        assertEquals("HTTP/1.1 403 Forbidden", connect("127.0.0.1:8080", proxy.authHeader).first)
        assertEquals("HTTP/1.1 405 Method Not Allowed", connect("http://127.0.0.1/", proxy.authHeader, "GET").first)
        // Another app's connection is closed without an answer.
        ownerUid = Process.myUid() + 1
        assertEquals("", connect("127.0.0.1:80", proxy.authHeader).first)
    }
}
