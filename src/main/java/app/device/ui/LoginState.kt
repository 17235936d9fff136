package app.device.ui

/** Состояние входа по коду на ТВ: ожидание кода, код получен (TokenCode) или нет связи (FailedState). */
interface LoginState

/** Код ещё не получен. */
object InitialState : LoginState {
    override fun toString(): String = "Loading"
}
