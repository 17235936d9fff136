/*
 * Checks that a Google link started from the home screen fails with a snackbar giving the reason
 * when the device offers no Google credentials. It also checks that the current session stays on
 * the account signed in before.
 */
package app.home

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.container
import space.galberix.backend.signIn
import space.galberix.backend.waitFor

/** Google sign-in when the device offers no Google account: the app says so and links nothing. */
@RunWith(BackendRunner::class)
class GoogleSignInTest {
    private val backend = LocalBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun withNoGoogleAccountTheAppShowsWhyAndLinksNothing() {
        val number = signIn(backend, days = 30)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = container.let { HomeViewModel(it.vpn, it.homeRepository, it.linkAccounts) }

        // The id selects the Google link flow, and the lambda hands sign-in to the activity, which
        // the test device cannot complete.
        home.startPurchase("link_google") { activity.awaitGoogleSignIn() }

        assertTrue(waitFor { home.snackbarMessage.value != null })
        assertEquals("Не получилось: Google: No credentials available", home.snackbarMessage.value)
        assertEquals(number, container.authStore.currentSession.value?.accountNumber)
    }
}
