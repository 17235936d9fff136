package app.devices

import app.sync.DeviceSubscriptionTask
import app.sync.HomeRepository

private object LoadItemCoroutine {
    suspend fun invokeSuspend(
        kind: Int,
        repository: HomeRepository,
        request: LoadRequest
    ) {
        // The request must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                repository.session.execute(
                    (request as DeviceLoadRequest).device.let { device ->
                        DeviceSubscriptionTask(repository, device.id)
                    }
                )
            }
            1 -> {
                repository.notifyOtherClientUsed((request as BotCheckJob).device.id)
            }
            else -> {
                // Every kind other than 0 and 1 is treated as a revoke.
                repository.revokeCodeLogin((request as RevokeRequest).device.id)
            }
        }
    }
}
