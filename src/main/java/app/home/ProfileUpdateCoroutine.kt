package app.home

import app.sync.SubscriptionManager
import kotlinx.coroutines.CoroutineScope

// Обновление профиля по id: при успехе — баннер, при ошибке — диалог с её текстом.
class ProfileUpdateCoroutine(
  private val repository: SubscriptionManager,
  private val id: String,
  private val presenter: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // fetchProfileName runs updateProfile under the subscription lock.
    val error = repository.fetchProfileName(id)
    if (error == null) {
      presenter.showBanner("Профиль обновлён")
    } else {
      // As for any other message: a dialog already showing is kept.
      presenter.errorMessage.compareAndSet(null, LinkDialogState(5, error, null, false))
    }
  }
}
