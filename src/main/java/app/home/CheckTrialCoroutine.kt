package app.home

import app.sync.DeviceSubscriptionTask

// Действие из диалогов главной над ключом [key], через авторизованный вызов кабинета:
// kind 0 — отметка шага воронки «trial_confirm», kind 1 — место устройства [key]
// переходит этому телефону (пользователь подтвердил замену).
class CheckTrialCoroutine(
  private val presenter: HomeViewModel,
  private val key: String,
  private val kind: Int,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // runAction starts this only with a backend; without one there is nothing to call.
    val repository = presenter.backend ?: return
    repository.session.callWithAuth(DeviceSubscriptionTask(repository, key, kind))
  }
}
