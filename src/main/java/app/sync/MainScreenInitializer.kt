package app.sync

import space.galberix.android.MainActivity

/** Принудительно обновляет данные репозитория главного экрана. */
class MainScreenInitializer(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val repository = activity.repository
        // The true argument is what makes this refresh forced.
        repository.refresh(true)
    }
}
