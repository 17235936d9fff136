/*
 * Runs an action with the screen blocked, reloads home state and sets a snackbar message; the
 * finally block unblocks the screen however invoke exits.
 */
package app.home

import app.sync.HomeRepository
import app.sync.confirmTrial

// Блокируем UI, выполняем действие, перезагружаем данные и показываем сообщение;
// при ошибке — подсказка, перезагрузка с текстом ошибки или сообщение о сбое.
class FetchAndShowCoroutine(
  private val presenter: HomeViewModel,
  private val action: suspend () -> Any?,
  private val sink: HomeRepository,
  private val fallbackName: String?
) {
  suspend operator fun invoke() {
    presenter.isBlocked.value = true
    try {
      val result = action()
      presenter.state.value = sink.loadHome()
      // An explicit fallbackName wins; otherwise a String result from the action becomes the
      // message, and any other result gives null.
      val shownName = fallbackName ?: (result as? String)
      presenter.snackbarMessage.value = shownName
    } catch (e: TrialConfirmationRequired) {
      presenter.isRefreshing.value = true
      presenter.backend?.confirmTrial("shown")
    } catch (e: TrialAlreadyUsed) {
      // Reloads home, then shows the exception's own message instead of the generic failure text.
      presenter.state.value = sink.loadHome()
      presenter.snackbarMessage.value = e.message
    } catch (e: Exception) {
      presenter.snackbarMessage.value = "Не получилось: ${e.message ?: "ошибка сети"}"
    } finally {
      presenter.isBlocked.value = false
    }
  }
}
