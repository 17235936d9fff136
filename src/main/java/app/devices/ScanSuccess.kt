package app.devices

/** A scan whose result is shown as value. */
data class ScanSuccess(val value: Any?)
