package app.stats

import app.sync.LinkStatsReporter
import app.vpn.XrayProfile
import kotlinx.serialization.json.JsonPrimitive

/**
 * Records the measured latency of a server from subscription [profileId] under its shape
 * counters ("lat", sent as latency_ms). A failed measurement (null) leaves the last value.
 * [kind] is the caller's variant number; the latency update is the only one.
 */
internal class LinkStatsUpdate(
    private val reporter: LinkStatsReporter,
    private val server: XrayProfile,
    private val profileId: String,
    private val latencyMs: Int?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val latency = latencyMs ?: return
        reporter.recordLink(server, profileId) { shape -> shape + ("lat" to JsonPrimitive(latency)) }
    }
}
