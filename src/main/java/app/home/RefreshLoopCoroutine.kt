package app.home

import app.sync.HomeRepository

// Цикл перезагрузки: перезагружаем, пока во время загрузки приходят новые запросы.
class RefreshLoopCoroutine(private val presenter: HomeViewModel, private val source: HomeRepository):
  AppCoroutine {
  override suspend operator fun invoke() {
    do {
      // Reset before loading so requests arriving mid-load trigger another pass.
      presenter.pendingReload = false
      presenter.fetchHome(source)
    } while (presenter.pendingReload)
  }
}
