package app.vpn.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackend
import space.galberix.backend.settleUntil
import space.galberix.backend.tap

/** The guest's "Войти" opens the sign-in sheet; an e-mail sign-in there makes the session and hides the sheet. */
@RunWith(BackendRunner::class)
class LoginSheetTest {
    companion object {
        private lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun start() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

    /** Types [text] into the field labelled [label], as the keyboard would. */
    private fun MainActivity.type(label: String, text: String) {
        fun SemanticsNode.labelled(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.labelled() }
        fun field() = scene!!.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.labelled() }
        assertTrue(label, settleUntil { field() != null })
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsInAndHidesTheSheet() {
        val number = backend.server.createEmailAccount("sheet@mail.example", "secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tap("Подключить устройство ›")
        activity.tap("Войти")
        activity.tap("У меня есть аккаунт")
        activity.tap("Почта и пароль")

        activity.type("Почта", "sheet@mail.example")
        activity.type("Пароль", "wrong")
        activity.tap("Войти по почте")
        assertTrue(settleUntil { "Неверная почта или пароль" in activity.texts() })
        assertNull(activity.appContainer.auth.session.value)

        activity.type("Пароль", "secret")
        activity.tap("Войти по почте")
        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        assertEquals(number, activity.appContainer.auth.session.value!!.accountNumber)
        assertTrue(settleUntil { activity.findByText("Начать бесплатно") == null && activity.findByText("Войти по почте") == null })
    }

    @Test @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the card's buttons clear the bottom bar
    fun startingFreeActivatesATrialAndTheCabinetsAccountSwitchSignsOutToTheSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tap("Подключить устройство ›")
        activity.tap("Войти")
        activity.tap("Начать бесплатно")
        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        assertTrue(activity.texts().toString(), settleUntil { "Пробный период активирован" in activity.texts() })

        activity.tap("ОК")
        assertTrue(settleUntil { "Пробный период активирован" !in activity.texts() })
        activity.tap("Войти в аккаунт")
        assertTrue(activity.texts().toString(), settleUntil { activity.appContainer.auth.session.value == null && activity.findByText("У меня есть аккаунт") != null })
    }
}
