package app.devices

/** A scan the user backed out of. */
object ScanCancelled
