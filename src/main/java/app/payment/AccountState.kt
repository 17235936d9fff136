package app.payment

/** Состояние страницы кабинета: ещё не грузили, грузится, готова или ошибка ([FailedResult]). */
interface AccountState

/** Страница ещё не загружалась. */
object InitialState : AccountState

/** Страница грузится. */
object LoadingState : AccountState

/** Страница загружена и готова. */
object AccountKind : AccountState {
    @JvmField
    val DEFAULT: AccountKind = this
}
