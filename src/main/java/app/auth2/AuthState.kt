package app.auth2

/** A state of the login screen: SignIn, Pairing, NumberEntry, EmailEntry, LinkingTelegram, AccountNotFound. */
interface AuthState

/** The login screen before any step is chosen. */
object Idle : AuthState
