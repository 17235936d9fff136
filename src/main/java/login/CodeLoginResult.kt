package login

/** Outcome of one poll of a login by code. */
sealed interface CodeLoginResult

/** The code was approved and the session is signed in. */
object CodeLoginSuccess : CodeLoginResult

/** The code was approved and this device was linked to the owner's account. */
object CodeLoginLinked : CodeLoginResult

/** The poll failed; [message] is shown to the user. */
class CodeLoginError(val message: String?) : CodeLoginResult
