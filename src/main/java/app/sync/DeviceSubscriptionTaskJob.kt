package app.sync

/**
 * One cabinet device call chosen by [kind], run as a suspend block (through the session's
 * callWithAuth or the repository's executor): 1 registers this device in place of [key],
 * 2 removes device [key] from the subscription, other kinds report the trial_confirm step.
 */
class DeviceSubscriptionTask(
    private val repository: HomeRepository,
    private val key: String,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> repository.registerThisDevice(key)
        2 -> repository.deleteSubscriptionDevice(key)
        else -> repository.confirmTrial(key)
    }
}
