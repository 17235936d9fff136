package app.devices

/** Device-seat work the sign-in flow hands over without waiting for it. */
interface DeviceActions {
    /** Gives this phone the seat another client of [clientName] holds on it. */
    fun startBackgroundJob(clientName: String)
}
