package app.payment

import app.log.Log2

/** Job, когда кабинет просит вход: пробуем обновить токен и открываем страницу заново. */
internal suspend fun CheckLoginJob(page: CabinetWebController, path: String) {
    // A missing listener or any throwable counts as a failed refresh.
    val newToken = try {
        page.pageListener?.invoke() as Boolean? ?: false
    } catch (t: Throwable) {
        false
    }
    Log2.info("DemoWeb", "кабинет просит вход: " + if (newToken) "токен обновлён" else "не вышло")
    if (newToken) {
        // The start script is injected before loading again, so it is in place for the new load.
        page.injectDocumentStartScript()
        page.startLoad(path)
    } else {
        // токен не обновился — запоминаем путь и показываем ошибку
        page.lastUrl = path
        // Loading is cleared before the error state is shown.
        page.loading = false
        page.showError("Сервер временно недоступен")
    }
}
