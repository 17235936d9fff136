/*
 * Drives the login screen. Each login action launches one coroutine in viewModelScope and keeps it
 * in loginJob, so a newer action cancels the older one. The step runs inside runWithErrorHandling,
 * which turns HTTP and connection failures into errorMessage text instead of letting them
 * propagate. Successful server responses end in persistSession, which hands a Session to
 * SessionManager unless one already exists. Read-only StateFlows wrap private mutable ones, and
 * the busy flag gates new starts.
 */
package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.network.HttpStatusException
import app.session.Session
import app.session.SessionManager
import app.sync.ActivityStateProvider
import app.log.Log2
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import space.galberix.core.api.AuthResponse
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.TelegramLoginConfig

class LoginViewModel(
    val api: ApiClient,
    val session: SessionManager,
    val device: DeviceDto,
    val tokenStore: ActivityStateProvider
) : ViewModel() {

    /**
     * Backing flow for authState; cancelPending, refreshState and performTelegramLogin write it
     * directly.
     */
    @JvmField val authStateMutable = MutableStateFlow<AuthState>(Idle)
    val authState: StateFlow<AuthState> = authStateMutable.asStateFlow()

    @JvmField var authJob: Job? = null
    private var loginJob: Job? = null

    fun saveSession(response: AuthResponse, phone: String?) {
        // A session stored by another login path wins over this one.
        if (session.currentSession.value != null) {
            Log2.warn("Login", "вход уже выполнен другим путём — новый не применён", null)
            return
        }
        // The Session takes the user id, both tokens, the auth type and the limited flag from the
        // response, and stores phone as given, possibly null.
        session.saveSession(
            Session(
                response.user.id,
                response.accessToken,
                response.refreshToken,
                response.user.authType,
                phone,
                response.limited
            )
        )
    }

    /**
     * The response's accountNumber fills the phone slot of the stored Session.
     */
    fun persistSession(response: AuthResponse) {
        saveSession(response, response.accountNumber)
    }

    fun cancelPending() {
        authJob?.cancel(); loginJob?.cancel()
        // Whatever state the flow held, it becomes SignIn, flagged by whether a phone is still
        // pending.
        authStateMutable.value = SignIn(pendingPhone.value != null)
    }

    fun refreshState() {
        authJob?.cancel(); loginJob?.cancel()
        val s = authStateMutable.value
        // Only the four entry states fall back to SignIn; any other state resets to Idle.
        authStateMutable.value = when (s) {
            is Pairing, is NumberEntry,
            is EmailEntry, is LinkingTelegram ->
                SignIn(pendingPhone.value != null)
            else -> Idle
        }
    }

    suspend fun performLogin(limited: Boolean) {
        val token = tokenStore.currentToken()
        val response = api.registerDevice(token, device)
        // pendingAccount is set before persistSession, so it changes even when an existing session
        // makes the save a no-op; if registerDevice throws, nothing is set.
        val deepLink = if (limited) "galberix://section/buy" else "galberix://action/trial"
        session.pendingAccount = deepLink
        persistSession(response)
    }

    suspend fun performTelegramLogin(telegramToken: String) {
        try {
            persistSession(api.loginWithTelegram(telegramToken, device, false, null))
        } catch (e: HttpStatusException) {
            // Only a 404 becomes AccountNotFound. Any other status is rethrown; under
            // runWithErrorHandling a 500 with no server message then shows the fallback text
            // carrying 500.
            if (e.statusCode == 404) authStateMutable.value = AccountNotFound() else throw e
        }
    }

    // Runs a login step and turns server and connection failures into an error message.
    suspend fun runWithErrorHandling(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: HttpStatusException) {
            // 404 and 429 get fixed texts, other statuses prefer the server's message; exceptions
            // other than these two types pass through unchanged.
            _errorMessage.value = when (e.statusCode) {
                404 -> "Сервер ещё не поддерживает вход из приложения"
                429 -> "Слишком много попыток — подождите минуту"
                else -> e.serverMessage ?: "Ошибка сервера (${e.statusCode})"
            }
        } catch (e: IOException) {
            _errorMessage.value = "Нет связи с сервером"
        }
    }

    fun startLogin(block: suspend () -> Unit) {
        // A call while busy is ignored rather than queued; the finally clears busy even when the
        // job is cancelled.
        if (_busy.value) return
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            _busy.value = true
            try {
                runWithErrorHandling(block)
            } finally {
                _busy.value = false
            }
        }
    }

    fun loginWithTelegram(
        openLink: suspend (deepLink: String, previousLink: String?) -> Unit,
        telegramConfig: TelegramLoginConfig,
        pause: () -> Unit,
        pollConfirmation: suspend (limited: Boolean) -> Unit
    ) {
        if (_busy.value) return
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            runWithErrorHandling {
                // Unlike startLogin and submitPhone, this job marks only telegramBusy, not busy.
                _telegramBusy.value = true
                openLink(telegramConfig.redirectUri, null)
                pause()
                // openLink gets the config's redirectUri with no previous link, and polling runs
                // with limited true.
                pollConfirmation(true)
            }
        }
    }

    fun submitPhone(
        awaitConfirmation: suspend (banner: String) -> Unit,
        pollConfirmation: suspend (limited: Boolean) -> Unit
    ) {
        // Returns without effect when no phone is pending or a step is running; the phone is read
        // once, before launch.
        val phone = pendingPhone.value ?: return
        if (_busy.value) return
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            _busy.value = true
            try {
                runWithErrorHandling {
                    // The phone number itself is passed as the banner text; polling then runs with
                    // limited false.
                    awaitConfirmation(phone)
                    pollConfirmation(false)
                }
            } finally {
                _busy.value = false
            }
        }
    }

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()
    private val _submitting = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting.asStateFlow()
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    private val _pendingMessage = MutableStateFlow<String?>(null)
    val pendingMessage: StateFlow<String?> = _pendingMessage.asStateFlow()
    /**
     * Mirrors SessionManager's authStateView; resumeTelegramLogin and checkTelegramLogin branch on
     * its value.
     */
    val sessionState = session.authStateView
    val busyMutable get() = _busy
    val submittingMutable get() = _submitting
    val errorMutable get() = _errorMessage
    val pendingMessageMutable get() = _pendingMessage
    val trialUnavailableMutable = MutableStateFlow(false)
    val registerPromptMutable = MutableStateFlow(false)
    val account get() = session.accountStateView
    /** Registers this device; its callers already run inside a login step (startLogin), which drops a nested one. */
    suspend fun startRegistration(limited: Boolean) = performLogin(limited)

    private val _loginSuccess = MutableStateFlow<Any?>(null)
    val loginSuccess: StateFlow<Any?> = _loginSuccess.asStateFlow()
    val loginSuccessMutable get() = _loginSuccess
    private val _telegramBusy = MutableStateFlow(false)
    val telegramBusy: StateFlow<Boolean> = _telegramBusy.asStateFlow()
    val telegramBusyMutable get() = _telegramBusy

    val pendingPhone = MutableStateFlow<String?>(null)
    val pendingCode = MutableStateFlow<TelegramLoginConfig?>(null)

    init {
        // ConfigLoader, built with this view model, is the coroutine body in viewModelScope.
        viewModelScope.launch(block = ConfigLoader(this))
    }

    fun resumeTelegramLogin() {
        _loginSuccess.value = null
        _telegramBusy.value = false
        // With no access token nothing starts, though loginSuccess and telegramBusy are already
        // cleared.
        val telegramToken = sessionState.value?.accessToken ?: return
        startLogin { performTelegramLogin(telegramToken) }
    }

    fun checkTelegramLogin() {
        _telegramBusy.value = false
        // An existing session only signals loginSuccess; otherwise a non-limited device login runs
        // under startLogin.
        if (sessionState.value != null) {
            _loginSuccess.value = true
        } else {
            startLogin { performLogin(false) }
        }
    }
}

/** The referral code the activity's provider (kind 16) reads from the first-run preferences, or null. */
fun ActivityStateProvider.currentToken(): String? = b() as String?
