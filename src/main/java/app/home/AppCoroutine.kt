package app.home

/** A piece of the home view model's work run in its scope. */
interface AppCoroutine {
    suspend operator fun invoke()
}
