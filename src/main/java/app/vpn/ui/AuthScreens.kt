/*
 * Renders the sign-in bottom sheet. LoginSheet collects LoginViewModel's flows and draws one step
 * composable chosen by the current auth state, and the objects below hold the layouts of those
 * steps. User actions never change the sheet's state directly: each one is forwarded to the view
 * model through FunctionRef, SignInFunctionRef, LambdaDispatcher or its extension functions such
 * as emailLogin. The sheet then redraws when authState, busy, submitting or a message flow emits.
 * Text fields keep what is typed in remembered local state until a submit passes it up.
 */
package app.vpn.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth2.AccountNotFound
import app.auth2.AuthFlowStarter
import app.auth2.AuthProvider
import app.auth2.EmailEntry
import app.auth2.Idle
import app.auth2.LinkingTelegram
import app.auth2.LoginViewModel
import app.auth2.NumberEntry
import app.auth2.Pairing
import app.auth2.SignIn
import app.auth2.SignInFunctionRef
import app.auth2.emailLogin
import app.auth2.googleLogin
import app.auth2.googleToken
import app.auth2.submitCode
import app.auth2.telegramLogin
import app.blink.ButtonStyle
import app.device.ui.FunctionRef
import app.payment.UiActionTask
import app.sync.ActivityStateProvider
import app.sync.GoogleIdCredentialHelper
import app.sync.LoginFormAction
import app.sync.TelegramLogin
import app.vpn.dns.LambdaDispatcher
import kotlinx.coroutines.launch
import space.galberix.android.MainActivity

/**
 * The sign-in sheet a guest opens with "Войти": one step of [LoginViewModel]'s state at a time
 * (first choice, sign-in methods, e-mail, account number, code from a phone, Telegram bot, no
 * account found). [onClose] hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginSheet(activity: MainActivity, onClose: () -> Unit) {
    // Keying the view model "login" gives a reopened sheet in the same owner the same instance, so
    // the current step survives. The factory runs only on first creation and casts the result of
    // ActivityStateProvider to LoginViewModel.
    val vm: LoginViewModel = viewModel(
        key = "login",
        factory = viewModelFactory { initializer { ActivityStateProvider(activity, 11).b() as LoginViewModel } },
    )
    // Once a session appears the pending poll stops and the steps start over.
    LaunchedEffect(vm, AuthFlowStarter(vm))
    // Each flow is collected as Compose state, so any emission recomposes the sheet. busy and
    // submitting together drive the spinner under the step.
    val state by vm.authState.collectAsState()
    val busy by vm.busy.collectAsState()
    val submitting by vm.submitting.collectAsState()
    val error by vm.errorMessage.collectAsState()
    val notice by vm.pendingMessage.collectAsState()
    val trialUsed by vm.trialUnavailableMutable.collectAsState()
    val colors = AppTheme.colors
    // Passing true to rememberModalBottomSheetState skips the half-expanded position, so the sheet
    // opens fully. Dragging it away or tapping outside calls onClose.
    ModalBottomSheet(onClose, sheetState = rememberModalBottomSheetState(true), containerColor = colors.surface) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp, 0.dp, 20.dp, 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // step captures state once, so each branch can smart-cast it for the rest of this
            // composition.
            when (val step = state) {
                is SignIn -> LoginState.render(
                    buildList {
                        add("Telegram")
                        // Google appears only when the SignIn state allows it. The other four
                        // methods are always listed, and this order is the order of the buttons.
                        if (step.google) add("Google")
                        add("Почта и пароль")
                        add("Номер аккаунта")
                        add("Код с другого телефона")
                    },
                    "Как войти?",
                    { method ->
                        when (method) {
                            "Telegram" -> vm.pendingCode.value?.let { config ->
                                vm.viewModelScope.launch {
                                    // Telegram sign-in starts only when pendingCode holds a
                                    // config; otherwise the same SignInFunctionRef call used as
                                    // the fallback runs. Inside, telegramLogin gets a lambda that
                                    // opens TelegramLogin.beginLogin with the client id and
                                    // redirect URI, the fallback as a lambda, and a lambda that
                                    // hands a received code to submitCode.
                                    vm.telegramLogin(
                                        { clientId, redirectUri -> TelegramLogin.beginLogin(activity, clientId, redirectUri, true) },
                                        config,
                                        { SignInFunctionRef(vm, 12).invoke() },
                                        { code -> vm.submitCode(code) },
                                    )
                                }
                            } ?: SignInFunctionRef(vm, 12).invoke()
                            "Google" -> vm.viewModelScope.launch {
                                // Launched in viewModelScope, so the sign-in is not cancelled when
                                // this composable recomposes. googleLogin gets a lambda that
                                // fetches an ID token for a client id, the pending phone, and a
                                // lambda that passes the token on to googleToken.
                                vm.googleLogin(
                                    { clientId -> GoogleIdCredentialHelper.getGoogleIdToken(activity, clientId) },
                                    vm.pendingPhone.value ?: "",
                                    { idToken -> vm.googleToken(idToken) },
                                )
                            }
                            "Почта и пароль" -> SignInFunctionRef(vm, 8).invoke()
                            "Номер аккаунта" -> FunctionRef(vm, 19).b()
                            else -> SignInFunctionRef(vm, 9).invoke()
                        }
                    },
                    Modifier.fillMaxWidth(),
                )
                is EmailEntry -> ContentBlocks.entryBlock(
                    step,
                    busy,
                    { email, password -> vm.startLogin { vm.emailLogin(email, password) } },
                    { email -> LambdaDispatcher(vm, 15).invoke(email) },
                    { FunctionRef(vm, 20).b() },
                )
                is NumberEntry -> AuthScreens.phoneNumberScreen(
                    step, busy, { number -> LambdaDispatcher(vm, 14).invoke(number) }, { FunctionRef(vm, 21).b() },
                )
                is Pairing -> {
                    // The pairing step lets a phone that is already signed in let this device in.
                    Text("Вход по коду", style = AppTheme.typography.title, color = colors.text)
                    Text(
                        "На телефоне, где вы уже вошли, откройте «Устройства» и отсканируйте QR-код или введите код.",
                        style = AppTheme.typography.body, color = colors.textSecondary,
                    )
                    // The QR payload is a fixed prefix followed by the pairing token. The code
                    // below it appears only when the state carries one.
                    AuthScreens.qrCodeView("exampleapp://pair?t=" + step.token, Modifier.fillMaxWidth())
                    step.code?.let { Text(it, style = AppTheme.typography.title, color = colors.text) }
                    val bot = step.botUsername
                    // bot is copied to a local val so the null check smart-casts it. The bot
                    // button appears only when pairing runs via Telegram and a bot name is known;
                    // otherwise only the back link shows. Both paths go back through the same
                    // FunctionRef call.
                    if (step.viaTelegram && bot != null) {
                        ActionButtons.actionButton(
                            "Открыть бота",
                            { UiActionTask(activity, bot, step, 4).invoke() },
                            { FunctionRef(vm, 22).b() },
                            Modifier.fillMaxWidth(),
                        )
                    } else {
                        BackLink { FunctionRef(vm, 22).b() }
                    }
                }
                is LinkingTelegram -> {
                    Text("Вход через Telegram", style = AppTheme.typography.title, color = colors.text)
                    Text(
                        "Откройте бота и нажмите «Start» — вход завершится сам.",
                        style = AppTheme.typography.body, color = colors.textSecondary,
                    )
                    // Starting the bot activity is wrapped in runCatching, so a failure such as no
                    // app to open the link leaves the sheet as it is instead of crashing. Unlike
                    // the pairing step, back here goes through SignInFunctionRef.
                    ActionButtons.actionButton(
                        "Открыть Telegram",
                        { runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(step.botUrl))) } },
                        { SignInFunctionRef(vm, 0).invoke() },
                        Modifier.fillMaxWidth(),
                    )
                }
                is AccountNotFound -> AuthScreens.newAccountScreen(
                    step,
                    {
                        // The create action depends on how the lookup failed: a Telegram lookup
                        // goes through SignInFunctionRef, and any other provider through a
                        // FunctionRef call.
                        if (step.via == AuthProvider.Telegram) SignInFunctionRef(vm, 11).invoke() else FunctionRef(vm, 24).b()
                    },
                    { FunctionRef(vm, 23).b() },
                    { FunctionRef(vm, 25).b() },
                )
                else -> {
                    // Idle: the first choice.
                    Text("Аккаунт Vexora", style = AppTheme.typography.title, color = colors.text)
                    // The first choice sits in the else branch, so any state not matched above
                    // also shows these two buttons.
                    AppButton("Начать бесплатно", ButtonStyle.Primary) { SignInFunctionRef(vm, 6).invoke() }
                    AppButton("У меня есть аккаунт", ButtonStyle.Outline) { SignInFunctionRef(vm, 7).invoke() }
                }
            }
            // The spinner, the error, the trial notice and the pending message sit under whichever
            // step is shown, in this order.
            if (busy || submitting) LoadingSpinner(24.dp)
            error?.let {
                // Tapping the error calls into the view model through SignInFunctionRef. The
                // pending message below does the same with a different argument.
                Text(it, Modifier.clickable { SignInFunctionRef(vm, 4).invoke() }, colors.error, style = AppTheme.typography.caption)
            }
            // Shown while trialUnavailableMutable is true, whatever step is current.
            if (trialUsed) {
                Text("На этом телефоне пробный период уже использовался — оформите подписку", color = colors.error, style = AppTheme.typography.caption)
            }
            notice?.let {
                Text(it, Modifier.clickable { SignInFunctionRef(vm, 5).invoke() }, colors.textSecondary, style = AppTheme.typography.caption)
            }
        }
    }
}

/** The "back" link under a step. */
@Composable
private fun BackLink(onBack: () -> Unit) {
    // Full width, so the whole line under a step is tappable.
    TextButton(onBack, Modifier.fillMaxWidth()) { Text("Назад", color = AppTheme.colors.textSecondary) }
}

/** The fields' text in the app's colours. */
@Composable
private fun fieldColors() = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppTheme.colors.text, unfocusedTextColor = AppTheme.colors.text, disabledTextColor = AppTheme.colors.textSecondary,
)

/** The steps of the sign-in sheet the Java restart blocks call (ComposableInvoker, ScreenContentWrapper, VpnScreenWrapper, NamedContentLambda). */
object AuthScreens {
    /** A one-line field with [label]; the keyboard's action runs [onAction]. */
    @Composable
    @JvmStatic
    fun authField(enabled: Boolean, value: String, onValueChange: (String) -> Unit, onAction: () -> Unit, label: String) {
        // Done is the only keyboard action, so onAction runs only from the keyboard. The e-mail
        // step passes a no-op where Done should do nothing.
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
            label = { Text(label) },
            colors = fieldColors(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onAction() }),
        )
    }

    /** Sign-in by account number: [onSubmit] gets the number as typed; the state's error shows under it. */
    @Composable
    @JvmStatic
    fun phoneNumberScreen(state: NumberEntry, busy: Boolean, onSubmit: (String) -> Unit, onBack: () -> Unit) {
        // The typed number lives in this composable's remembered state. It survives recomposition
        // but starts empty when the step leaves the composition and comes back.
        var number by remember { mutableStateOf("") }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Номер аккаунта", style = AppTheme.typography.title, color = AppTheme.colors.text)
            authField(!busy, number, { number = it }, { onSubmit(number) }, "Номер аккаунта")
            state.error?.let { Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.error) }
            // AppButton has no enabled flag, so a tap while busy is dropped here; the field itself
            // is disabled instead.
            AppButton("Войти по номеру", ButtonStyle.Primary) { if (!busy) onSubmit(number) }
            BackLink(onBack)
        }
    }

    /** No account for this Google or Telegram: start a new one, sign in another way, or go back. */
    @Composable
    @JvmStatic
    fun newAccountScreen(state: AccountNotFound, onCreate: () -> Unit, onHaveAccount: () -> Unit, onBack: () -> Unit) {
        // Any provider other than Google is named Telegram in the text, and an e-mail, when
        // present, is added in brackets.
        val provider = if (state.via == AuthProvider.Google) "Google" else "Telegram"
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Аккаунт не найден", style = AppTheme.typography.title, color = AppTheme.colors.text)
            Text(
                "К этому $provider" + (state.email?.let { " ($it)" } ?: "") + " не привязан аккаунт Vexora.",
                style = AppTheme.typography.body, color = AppTheme.colors.textSecondary,
            )
            AppButton("Создать аккаунт", ButtonStyle.Primary, onClick = onCreate)
            AppButton("У меня есть аккаунт", ButtonStyle.Outline, onClick = onHaveAccount)
            BackLink(onBack)
        }
    }

    /** The QR code of [data], centred in [modifier]. */
    @Composable
    @JvmStatic
    fun qrCodeView(data: String, modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) { QrCode(data) }
    }
}

/**
 * Holds the e-mail step as a static method, so callers outside Kotlin can reach it without an
 * instance.
 */
object ContentBlocks {
    /**
     * Sign-in by e-mail and password: [onLogin] gets both, [onForgotPassword] the address (only one
     * with '@', LoginFormAction checks it); the state's error shows under the fields.
     */
    @Composable
    @JvmStatic
    fun entryBlock(
        state: EmailEntry,
        busy: Boolean,
        onLogin: (String, String) -> Unit,
        onForgotPassword: (String) -> Unit,
        onBack: () -> Unit,
    ) {
        // email and hint stay MutableState holders, not delegated vars, because LoginFormAction
        // below receives the holders themselves rather than their current values.
        val email = remember { mutableStateOf("") }
        val hint = remember { mutableStateOf<String?>(null) }
        var password by remember { mutableStateOf("") }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Вход по почте", style = AppTheme.typography.title, color = AppTheme.colors.text)
            // Editing the address clears the local hint, so an old message does not stay under a
            // corrected address. Done on this field does nothing.
            AuthScreens.authField(!busy, email.value, { email.value = it; hint.value = null }, {}, "Почта")
            // Done on the password field submits with the same arguments as the button below.
            OutlinedTextField(
                password, { password = it }, Modifier.fillMaxWidth(), enabled = !busy, singleLine = true,
                label = { Text("Пароль") },
                colors = fieldColors(),
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onLogin(email.value, password) }),
            )
            (state.error ?: hint.value)?.let { Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.error) }
            // The state's error wins over the local hint just above. As on the number step, a tap
            // while busy is dropped rather than disabling the button.
            AppButton("Войти по почте", ButtonStyle.Primary) { if (!busy) onLogin(email.value, password) }
            // The reset link does not call onForgotPassword directly. It hands the callback and
            // both holders to LoginFormAction.
            TextButton({ LoginFormAction(onForgotPassword, email, hint, 1).invoke() }, Modifier.fillMaxWidth()) {
                Text("Забыли пароль?", color = AppTheme.colors.accent)
            }
            BackLink(onBack)
        }
    }
}

/**
 * Static holder for the button and back link pair used by the pairing and Telegram steps.
 */
object ActionButtons {
    /** The step's main button [text] running [onClick], with the "back" link ([onBack]) under it. */
    @Composable
    @JvmStatic
    fun actionButton(text: String, onClick: () -> Unit, onBack: () -> Unit, modifier: Modifier) {
        // The 4 dp spacing keeps the back link close under its button, tighter than the 12 dp
        // between the other elements of a step.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            AppButton(text, ButtonStyle.Primary, onClick = onClick)
            BackLink(onBack)
        }
    }
}

/**
 * Static holder for the method picker shown in the SignIn step.
 */
object LoginState {
    /** The sign-in methods under [title], one button each; [onPick] gets the chosen one. */
    @Composable
    @JvmStatic
    fun render(methods: List<String>, title: String, onPick: (String) -> Unit, modifier: Modifier) {
        // Buttons are emitted in list order, and each lambda captures its own method string, so
        // onPick gets the label that was tapped.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(title, style = AppTheme.typography.title, color = AppTheme.colors.text)
            for (method in methods) {
                AppButton(method, ButtonStyle.Outline) { onPick(method) }
            }
        }
    }
}
