package app.devices

/** A record stamped with the time it was taken; OrderedComparator sorts these newest first. */
class TimedRecord(@JvmField val timestamp: Int)
