package app.devices

// The types of the devices screen's state holders, under the names its lifted lambda bodies use.

/** The load error text; null while none. */
typealias ToolbarState = String?

/** The loaded device list; null until loaded or after a failed load. */
typealias LoginState = DeviceListState?

/** The open dialog; null when none. */
typealias LoginInputState = DevicesDialog?

/** The subscription-link screen's error flag. */
typealias AppConnectState = Boolean

/** The subscription link; null until loaded. */
typealias DevicesLoad = String?

/** The add-mode flag. */
typealias DevicesClipboardStatus = Boolean
