// Stand-in for androidx.work.Constraints (served only as an Android AAR): the conditions a request waits for.
package androidx.work

/**
 * Equality here is object identity, unlike the library, whose equals compares each field.
 */
open class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
    val contentTriggerUpdateDelayMillis: Long = -1,
    val contentTriggerMaxDelayMillis: Long = -1,
    val contentUriTriggers: Set<*> = emptySet<Any>(),
) {
    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder {
            requiredNetworkType = networkType
            return this
        }

        fun build(): Constraints = Constraints(requiredNetworkType)
    }

    companion object {
        @JvmField
        val NONE = Constraints()
    }
}
