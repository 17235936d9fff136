package model

/** One device of the subscription in the device list; [pairedId] is set when it signed in by code. */
class DeviceRow(
    val pairedId: Int?,
    val hwid: String,
    val title: String,
    val subtitle: String,
    val platform: String,
    val client: String?,
    val me: Boolean,
    /** Removable from the list by the user (an unpaid account's device of its own). */
    val unmanaged: Boolean,
)

/** A device signed in by code that holds no seat of the subscription. */
class PairedDeviceRow(val id: Int, val model: String, val meta: String)

class DevicesState(
    val devices: List<DeviceRow>,
    val deviceLimit: Int,
    /** The config lets devices of other clients be unlinked. */
    val canOverride: Boolean,
    val isPaid: Boolean,
    val paired: List<PairedDeviceRow>,
)
