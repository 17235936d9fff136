package app.sync

import kotlinx.serialization.json.Json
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
import space.galberix.backend.OwnBackend
import java.io.File
import java.net.URL

@RunWith(BackendRunner::class)
class GeoUpdaterTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val geo = app.container.geoCheck
    private val xray = File(app.filesDir, "xray")

    /** What MainActivity.onStart runs when the day has passed. */
    private fun check() {
        geo.updating = true
        GeoUpdateCoroutine(geo, null).invokeSuspend(Unit)
    }

    private val release = Json.parseToJsonElement(URL(backend.server.geoJsonUrl).readText()).jsonObject
    private val version = release["version"]!!.jsonPrimitive.content

    @Test
    fun theListedGeoFilesAreDownloadedVerifiedAndInstalled() {
        check()

        assertEquals(version, File(xray, "geo-version.txt").readText().trim())
        for (name in listOf("geoip.dat", "geosite.dat", "geo-codes.txt")) {
            val url = release["files"]!!.jsonObject[name]!!.jsonObject["url"]!!.jsonPrimitive.content
            assertArrayEquals(name, URL(url).readBytes(), File(xray, name).readBytes())
        }
        assertTrue(geo.prefs.getLong("geo_last_check", 0) > 0)
        assertFalse(geo.updating)
    }

    @Test
    fun aVersionMarkedBadOrNotNewerIsNotInstalled() {
        xray.mkdirs()
        File(xray, "geo-bad.txt").writeText("$version\n")
        check()
        assertFalse(File(xray, "geoip.dat").exists())

        File(xray, "geo-bad.txt").delete()
        check()
        File(xray, "geoip.dat").writeText("local")
        check()
        assertEquals("local", File(xray, "geoip.dat").readText())
    }

    companion object {
        val backend = OwnBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
