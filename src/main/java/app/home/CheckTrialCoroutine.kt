package app.home

import app.log.Log2
import app.sync.DeviceSubscriptionTask

// Это место устройства [key] — другого клиента на этом телефоне: приложение занимает его.
// kind 0 — «это мой» на карточке лимита устройств, kind 1 — подтверждённая замена.
// Строка результата runAction показывает в снекбаре.
class CheckTrialCoroutine(
  private val presenter: HomeViewModel,
  private val key: String,
  private val kind: Int,
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    // runAction starts this only with a backend; without one there is nothing to call.
    val repository = presenter.backend ?: return null
    // Kind 1 of DeviceSubscriptionTask registers this device in place of [key].
    repository.session.callWithAuth(DeviceSubscriptionTask(repository, key, 1))
    repository.api.clearAccountCache()
    Log2.info("Devices", if (kind == 1) "замену подтвердили — место передано приложению" else "место устройства передано приложению")
    return presenter.deviceMessage(true)
  }
}
