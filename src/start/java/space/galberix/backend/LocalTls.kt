package space.galberix.backend

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * A certificate for 127.0.0.1 (src/start/resources/tls), for the start and the tests: a LocalBackend given
 * [serverContext] speaks HTTPS with it, and the app's HTTP clients built while [trust] is in force accept it
 * (the app fetches subscription URLs over https only).
 */
object LocalTls {
    private const val PASSWORD = "changeit"
    private val keys = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private var saved: List<String?> = emptyList()

    fun serverContext(): SSLContext {
        val store = KeyStore.getInstance("PKCS12")
        resource("server.p12").inputStream().use { store.load(it, PASSWORD.toCharArray()) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(store, PASSWORD.toCharArray()) }.keyManagers
        // The engine made here sets up the JDK's TLS classes while its own providers serve them: a server
        // made before Robolectric puts Conscrypt first (the start's) could not set them up later.
        return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null); createSSLEngine() }
    }

    /** The JVM's trust store is this certificate alone until [untrust]; call it before the application starts. */
    fun trust() {
        saved = keys.map { System.getProperty(it) }
        System.setProperty(keys[0], resource("trust.p12").absolutePath)
        System.setProperty(keys[1], PASSWORD)
        System.setProperty(keys[2], "PKCS12")
    }

    fun untrust() {
        keys.zip(saved).forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    private fun resource(name: String): File {
        val file = File.createTempFile("tls-", "-$name").apply { deleteOnExit() }
        LocalTls::class.java.getResourceAsStream("/tls/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
