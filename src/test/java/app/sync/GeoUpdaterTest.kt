/*
 * Tests the geo data updater. check() sets geoCheck's updating flag and runs GeoUpdateCoroutine.
 * It reads the release JSON from the class backend, downloads the listed files into filesDir/xray
 * and records the version. The release is read once per test from the same URL, so the expected
 * bytes and version match what the updater saw. The tests cover a full install, a version marked
 * bad or not newer than the one installed, and a file whose sha256 does not match.
 */
package app.sync

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

@RunWith(BackendRunner::class)
class GeoUpdaterTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val geo = app.container.geoCheck
    private val xray = File(app.filesDir, "xray")

    /** What MainActivity.onStart runs when the day has passed. */
    private fun check() {
        // The flag is set first as the app does before an update; the run must clear it again.
        geo.updating = true
        GeoUpdateCoroutine(geo, null).invokeSuspend(Unit)
    }

    private val release = Json.parseToJsonElement(URL(backend.server.geoJsonUrl).readText()).jsonObject
    private val version = release["version"]!!.jsonPrimitive.content

    @Test
    fun theListedGeoFilesAreDownloadedVerifiedAndInstalled() {
        check()

        // The installed version is written to geo-version.txt.
        assertEquals(version, File(xray, "geo-version.txt").readText().trim())
        for (name in listOf("geoip.dat", "geosite.dat", "geo-codes.txt")) {
            val url = release["files"]!!.jsonObject[name]!!.jsonObject["url"]!!.jsonPrimitive.content
            // Each installed file must match, byte for byte, what its listed url serves.
            assertArrayEquals(name, URL(url).readBytes(), File(xray, name).readBytes())
        }
        assertTrue(geo.prefs.getLong("geo_last_check", 0) > 0)
        assertFalse(geo.updating)
    }

    @Test
    fun aVersionMarkedBadOrNotNewerIsNotInstalled() {
        xray.mkdirs()
        // A version listed in geo-bad.txt is skipped, so no file is installed.
        File(xray, "geo-bad.txt").writeText("$version\n")
        check()
        assertFalse(File(xray, "geoip.dat").exists())

        File(xray, "geo-bad.txt").delete()
        // With the mark removed, this check installs the release. The local overwrite must then
        // survive the next check, because the same version is not newer.
        check()
        File(xray, "geoip.dat").writeText("local")
        check()
        assertEquals("local", File(xray, "geoip.dat").readText())
    }

    @Test
    fun aFileWhoseSha256DiffersInstallsNothing() {
        // Only geosite.dat gets a sha256 that its bytes cannot match; every other entry is left as
        // published.
        val files = release["files"]!!.jsonObject.mapValues { (name, file) ->
            if (name != "geosite.dat") file else JsonObject(file.jsonObject + ("sha256" to JsonPrimitive("0".repeat(64))))
        }
        // A loopback HTTP server that answers every path with the altered release.
        val lying = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        lying.createContext("/") { ex ->
            val body = JsonObject(release + ("files" to JsonObject(files))).toString().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        lying.start()
        val own = System.getProperty("galberix.backend")
        // Points the app at this server through the galberix.backend property; finally restores it
        // and stops the server even if the check throws.
        System.setProperty("galberix.backend", "http://127.0.0.1:${lying.address.port}/")
        try {
            check()
        } finally {
            System.setProperty("galberix.backend", own)
            lying.stop(0)
        }

        // One bad hash blocks every file, including geoip.dat whose hash was right, and the
        // download folder is removed.
        assertFalse(File(xray, "geoip.dat").exists())
        assertFalse(File(app.filesDir, "geo-download").exists())
    }

    companion object {
        /**
         * One backend serves the whole class; point aims the app at it before the tests and
         * restore undoes that after.
         */
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
