package app.home

/** One-off event of the home screen, collected by [NotifyTaskCoroutine]. */
interface HomeEvent
