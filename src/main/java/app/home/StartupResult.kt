package app.home

/** Исход сканирования QR-кода. */
sealed interface StartupResult

/** Код прочитан; [value] — его текст. */
class StartupSuccess(val value: String) : StartupResult

/** Сканер не сработал; [reason] — текст для пользователя. */
class StartupFailed(val reason: String) : StartupResult

/** Пользователь закрыл сканер. */
object StartupStopped : StartupResult
