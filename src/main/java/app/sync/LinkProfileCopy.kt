package app.sync

import app.vpn.LinkProfile
import app.vpn.Usage

/** A copy of the profile with the named fields replaced; id, url, ours, hwid and addedAt stay. */
fun LinkProfile.copy(
    title: String = this.title,
    body: String = this.body,
    updatedAt: Long = this.updatedAt,
    usage: Usage? = this.usage,
    intervalHours: Int = this.intervalHours,
    collapsed: Boolean = this.collapsed,
    skipped: Int = this.skipped,
    failedAt: Long = this.failedAt,
    lastError: String? = this.lastError,
    announce: String? = this.announce,
    supportUrl: String? = this.supportUrl,
    siteUrl: String? = this.siteUrl,
): LinkProfile = LinkProfile(
    id, url, title, body, ours, hwid, addedAt, updatedAt, usage, intervalHours, collapsed, skipped,
    failedAt, lastError, announce, supportUrl, siteUrl,
)
