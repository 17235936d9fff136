package app.sync

import space.galberix.android.MainActivity

/** Принудительно обновляет данные репозитория главного экрана. */
class MainScreenInitializer(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val repository = activity.appContainer.homeRepository
        repository.refresh()
    }
}
