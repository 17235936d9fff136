package app.home

// Цикл перезагрузки: перезагружаем, пока во время загрузки приходят новые запросы.
private class RefreshLoopCoroutine(private val presenter: HomeViewModel, private val source: HomeRepository):
  AppCoroutine {
  override suspend operator fun invoke() {
    do {
      // Reset before loading so requests arriving mid-load trigger another pass.
      presenter.pendingReload = false
      presenter.loadHome(source)
    } while (presenter.pendingReload)
  }
}
