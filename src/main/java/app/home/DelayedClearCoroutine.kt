/*
 * Waits six seconds, then clears bannerText; if the coroutine is cancelled during the delay, the
 * banner stays shown.
 */
package app.home

import kotlinx.coroutines.delay

// Снимаем баннер спустя таймаут.
class DelayedClearCoroutine(private val presenter: HomeViewModel) :
  AppCoroutine {
  override suspend operator fun invoke() {
    delay(6_000L)
    presenter.bannerText.value = null
  }
}
