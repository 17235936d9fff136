package app.sync

/** Checks addresses against the cabinet's own host ([host], null when the base URL has none). */
class HostChecker(val host: String?)
