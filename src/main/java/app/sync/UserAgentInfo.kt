package app.sync

import app.vpn.ParseResult

/**
 * What a subscription answer carried for the link report: the parse, whether the retry without the
 * User-Agent override gave it, and which profile headers came ([presence], short name to found).
 */
class UserAgentInfo(val parsed: ParseResult, val uaFallback: Boolean, val presence: Map<String, Boolean>) {
    /** The presence map under the name the report builder reads. */
    val flags: Map<String, Boolean> get() = presence

    /** How many of the known headers came. */
    val distinct: Int get() = presence.count { it.value }

    /** How many headers were looked for. */
    val total: Int get() = presence.size
}
