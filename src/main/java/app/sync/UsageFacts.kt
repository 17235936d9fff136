package app.sync

import app.vpn.Usage

/** A subscription without a traffic limit announces a total of zero. */
val Usage.isUnlimited: Boolean get() = total <= 0L

/** Traffic spent so far: upload and download together. */
val Usage.used: Long get() = upload + download
