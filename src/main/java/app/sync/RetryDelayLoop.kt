package app.sync

import kotlinx.coroutines.delay

/** Фон: повтор checkAccess после пауз в 10 и ещё 30 сек. */
internal class RetryDelayLoop(private val repository: HomeRepository) {
    suspend operator fun invoke() {
        // Delays add up, so checks run about 10 s and 40 s after start.
        for (delayMs in listOf(10_000L, 30_000L)) {
            delay(delayMs)
            repository.checkAccess(false)
        }
    }
}
