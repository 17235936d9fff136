package app.vpn.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil
import space.galberix.backend.tap
import space.galberix.backend.waitUntil

/** The guest's "Войти" opens the sign-in sheet; an e-mail sign-in there makes the session and hides the sheet. */
@RunWith(BackendRunner::class)
class LoginSheetTest : OwnBackendTest() {
    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsInAndHidesTheSheet() {
        val number = backend.server.createEmailAccount("sheet@mail.example", "secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A guest's home has no subscription card, only the rows that lead to an account.
        assertTrue(settleUntil { activity.findByText("Войти в аккаунт") != null } && activity.findByText("Активна") == null)
        activity.tap("Войти в аккаунт")
        activity.tap("У меня есть аккаунт")
        activity.tap("Почта и пароль")

        assertTrue(settleUntil { activity.typeText(1, "sheet@mail.example") }) // Почта
        assertTrue(activity.typeText(2, "wrong")) // Пароль
        activity.tap("Войти по почте")
        assertTrue(settleUntil { "Неверная почта или пароль" in activity.texts() })
        assertNull(activity.appContainer.auth.session.value)

        assertTrue(activity.typeText(2, "secret"))
        activity.tap("Войти по почте")
        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        assertEquals(number, activity.appContainer.auth.session.value!!.accountNumber)
        assertTrue(settleUntil { activity.findByText("Начать бесплатно") == null && activity.findByText("Войти по почте") == null })
    }

    @Test @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the card's buttons clear the bottom bar
    fun startingFreeActivatesATrialOncePerPhoneAndTheAccountSwitchOfAnAccountWithoutOneSignsOutToTheSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tap("Войти в аккаунт")
        activity.tap("Начать бесплатно")
        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        activity.waitUntil { "Пробный период активирован" in activity.texts() }
        activity.tap("ОК")

        runBlocking { activity.appContainer.logout(true) }
        activity.tap("Войти в аккаунт")
        activity.tap("Начать бесплатно")
        activity.waitUntil { "На этом телефоне пробный период уже использовался — оформите подписку" in activity.texts() }
        // The new account has no subscription: its home offers the switch, which signs out to the sheet.
        activity.tap("Войти в аккаунт")
        activity.waitUntil { activity.appContainer.auth.session.value == null && activity.findByText("У меня есть аккаунт") != null }
    }
}
