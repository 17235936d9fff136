/*
 * Tests loading and changing push notification settings against a backend shared by the class.
 * load() runs PushSettingsLoader into a Compose state. change() runs ConfigLambda with the current
 * value, which is what it rolls back to. Results are checked by reloading from the server.
 */
package app.sync

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend
import space.galberix.core.api.PushSettingsDto

@RunWith(BackendRunner::class)
class PushSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val container = app.container
    /**
     * Holds the loaded settings; it stays null until a load succeeds.
     */
    private val state = mutableStateOf<PushSettingsDto?>(null)

    private fun load() = runBlocking { PushSettingsLoader(container, F.c0_2.of(state))() }

    /** What the notifications row does on a change: mode 0 picks the delivery, mode 1 the payments flag. */
    private fun change(mode: Int, value: Any) = runBlocking { ConfigLambda(state.value!!, this, state, container, app, mode).invoke(value) }

    @Test
    fun theSettingsLoadAndAChangeIsSavedOnTheServer() {
        // A fresh sign-in starts with delivery "app".
        backend.signIn(container, "notify@mail.example")

        load()
        assertEquals("app", state.value!!.delivery)

        change(1, false)
        // Clearing the state first makes the reloaded value come from the server, not from the
        // local change.
        state.value = null
        load()
        assertFalse(state.value!!.paymentsEnabled)
    }

    @Test
    fun aRefusedChangeIsRolledBackWithAHintAndWithoutASessionNothingLoads() {
        // Without a session, the load leaves the state null.
        load()
        assertNull(state.value)

        backend.signIn(container, "refused@mail.example")
        load()
        val before = state.value!!
        // Telegram is not linked, so the server refuses delivery there.
        change(0, "telegram")
        // After the refusal, the state is back to the earlier value and a toast explains the
        // failure.
        assertEquals(before, state.value)
        assertEquals("Не удалось сохранить — проверьте интернет", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
