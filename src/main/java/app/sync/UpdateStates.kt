package app.sync

/** Проверки ещё не было: экран предлагает проверить обновление. */
object IdleState : UpdateState

/** Идёт проверка, начатая вручную. */
object CheckingState : UpdateState

/** Проверка прошла: установлена последняя версия. */
object UpToDateState : UpdateState
