/*
 * Calls repository.addFromLink with login once per invoke and maps each of the three result types
 * onto the view model's state.
 */
package app.home

import app.sync.SubscriptionManager
import app.vpn.ProfileAdded
import app.vpn.ProfileDuplicate
import app.vpn.ProfileFailed

// Добавление профиля по ссылке: при успехе — баннер и включение. Дубль/ошибка → диалог.
class AddProfileCoroutine(
  private val repository: SubscriptionManager,
  private val login: String,
  private val presenter: HomeViewModel
) {
  suspend operator fun invoke() {
    when (val result = repository.addFromLink(login)) {
      is ProfileAdded -> {
        // On success, clear any dialog left from an earlier attempt, then show a banner and start
        // pinging.
        presenter.errorMessage.value = null
        presenter.showBanner("Профиль «${result.profile.title}» добавлен")
        presenter.vpn.startPing()
      }
      is ProfileDuplicate ->
        presenter.errorMessage.value = LinkDialogState(1, result.title, login, false)
      is ProfileFailed ->
        presenter.errorMessage.value = LinkDialogState(1, result.message, login, false)
    }
  }
}
