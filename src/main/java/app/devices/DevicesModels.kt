package app.devices

/** One device holding a seat of the subscription, as the devices screen shows it. */
class DeviceInfo(
    val hwid: String,
    val label: String,
    val details: String,
    val deviceOs: String,
    val isCurrent: Boolean,
    /** Id of the code login on that device, or null when it did not sign in by code. */
    val sessionId: Int?,
    val looksLikeThisPhone: Boolean,
    val userAgent: String?,
)

/** A device waiting for approval to sign in by code. */
class PendingDevice(val name: String, val code: String)

/** The loaded device list; a limit of 0 or less means unlimited. */
class DeviceListState(
    val items: List<DeviceInfo>,
    val pending: List<PendingDevice>,
    val limit: Int,
    val isTrial: Boolean,
    val canBuyMore: Boolean,
)

/** The dialog open on the devices screen. */
sealed class DevicesDialog {
    class Actions(val device: DeviceInfo) : DevicesDialog()
    class Rename(val device: DeviceInfo) : DevicesDialog()
    class Disconnect(val device: DeviceInfo) : DevicesDialog()
    class Merge(val device: DeviceInfo) : DevicesDialog()
    class Revoke(val device: DeviceInfo) : DevicesDialog()
    class Approve(val name: String, val code: String) : DevicesDialog()
    class Message(val text: String) : DevicesDialog()
    object LimitReached : DevicesDialog()
}

/** The cabinet calls behind the devices screen. */
interface DevicesApi {
    suspend fun fetchDevices(): DeviceListState

    /** Checks a pairing code and returns the name of the device asking to sign in. */
    suspend fun checkPairingCode(code: String): String

    suspend fun approvePairing(code: String)

    suspend fun renameDevice(device: DeviceInfo, name: String)

    suspend fun disconnectDevice(device: DeviceInfo)

    /** Hands this app the seat [device] (another client on this phone) holds. */
    suspend fun mergeWithThisDevice(device: DeviceInfo)

    suspend fun revokeLogin(device: DeviceInfo)
}
