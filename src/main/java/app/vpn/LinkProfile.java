/*
 * Immutable record of a link profile: its text, an owner flag, a hardware id, timestamps, usage
 * counters, a refresh interval and error and info strings. Changes are made by building new
 * instances. The short constructor fills in defaults, and copy takes a source plus overrides,
 * using bit flags to choose which fields keep the source value. equals and hashCode cover all
 * seventeen fields, so profiles that differ in any one of them, even lastError, are unequal.
 */
package app.vpn;

import app.collections.Checks;

public final class LinkProfile {
	/**
	 * Not checked by the main constructor, yet copy checks it and hashCode dereferences it.
	 */
	public final String id;
	/**
	 * May be null; hashCode hashes a null url as 0.
	 */
	public final String url;
	public final String title;
	public final String body;
	public final boolean ours;
	public final String hwid;
	public final long addedAt;
	public final long updatedAt;
	/**
	 * May be null, which is the default when flag bit 256 is set in the short constructor.
	 */
	public final Usage usage;
	/**
	 * The short constructor defaults this to 12 when flag bit 512 is set.
	 */
	public final int intervalHours;
	public final boolean collapsed;
	public final int skipped;
	public final long failedAt;
	public final String lastError;
	public final String announce;
	public final String supportUrl;
	public final String siteUrl;

	public LinkProfile(
			String id, String url, String title, String body, boolean ours, String hwid, long addedAt, long updatedAt, Usage usage, int intervalHours, boolean collapsed, int skipped, long failedAt, String lastError, String announce, String supportUrl, String siteUrl
	) {
		// Only title, body and hwid are null-checked here, so the remaining reference fields may
		// be null apart from id, which hashCode needs.
		Checks.checkNotNullParameter(title, "title");
		Checks.checkNotNullParameter(body, "body");
		Checks.checkNotNullParameter(hwid, "hwid");
		this.id = id;
		this.url = url;
		this.title = title;
		this.body = body;
		this.ours = ours;
		this.hwid = hwid;
		this.addedAt = addedAt;
		this.updatedAt = updatedAt;
		this.usage = usage;
		this.intervalHours = intervalHours;
		this.collapsed = collapsed;
		this.skipped = skipped;
		this.failedAt = failedAt;
		this.lastError = lastError;
		this.announce = announce;
		this.supportUrl = supportUrl;
		this.siteUrl = siteUrl;
	}

	// Flag bits 256 and 512 select the defaults for usage (null) and intervalHours (12).
	public LinkProfile(String id, String url, String title, String body, boolean ours, String hwid, long addedAt, Usage usage, int intervalHours, int skipped, int flags) {
		// Example: flags=768 (256|512) gives usage null and intervalHours 12. In every case
		// updatedAt starts equal to addedAt, collapsed is false, failedAt is 0 and the four
		// trailing strings are null.
		this(id, url, title, body, ours, hwid, addedAt, addedAt, (flags & 256) != 0 ? null : usage, (flags & 512) != 0 ? 12 : intervalHours, false, skipped, 0L, null, null, null, null);
	}

	/**
	 * A set flag bit keeps the source field and a clear bit takes the override: title 4, body 8,
	 * updatedAt 128, usage 256, intervalHours 512, collapsed 1024, skipped 2048, failedAt 4096,
	 * lastError 8192, announce 16384, supportUrl 32768, siteUrl 65536. id, url, ours, hwid and
	 * addedAt always come from src. Example: to change only lastError, pass 122764 (every bit
	 * except 8192).
	 */
	public static LinkProfile copy(LinkProfile src, String titleOverride, String bodyOverride, long updatedAtOverride, Usage usageOverride, int intervalOverride, boolean collapsedOverride, int skippedOverride, long failedAtOverride, String lastErrorOverride, String announceOverride, String supportOverride, String siteOverride, int flags) {
		String id = src.id;
		String url = src.url;
		String title = (flags & 4) != 0 ? src.title : titleOverride;
		String body = (flags & 8) != 0 ? src.body : bodyOverride;
		boolean ours = src.ours;
		String hwid = src.hwid;
		long addedAt = src.addedAt;
		long updatedAt = (flags & 128) != 0 ? src.updatedAt : updatedAtOverride;
		Usage usage = (flags & 256) != 0 ? src.usage : usageOverride;
		int intervalHours = (flags & 512) != 0 ? src.intervalHours : intervalOverride;
		boolean collapsed = (flags & 1024) != 0 ? src.collapsed : collapsedOverride;
		int skipped = (flags & 2048) != 0 ? src.skipped : skippedOverride;
		long failedAt = (flags & 4096) != 0 ? src.failedAt : failedAtOverride;
		String lastError = (flags & 8192) != 0 ? src.lastError : lastErrorOverride;
		String announce = (flags & 16384) != 0 ? src.announce : announceOverride;
		String supportUrl = (flags & 32768) != 0 ? src.supportUrl : supportOverride;
		String siteUrl = (flags & 65536) != 0 ? src.siteUrl : siteOverride;

			Checks.checkNotNullParameter(id, "id");
			// A clear title or body bit with a null override fails here, before any object is
			// built.
			Checks.checkNotNullParameter(title, "title");
			Checks.checkNotNullParameter(body, "body");
			Checks.checkNotNullParameter(hwid, "hwid");

			return new LinkProfile(
					id,
					url,
					title,
					body,
					ours,
					hwid,
					addedAt,
					updatedAt,
					usage,
					intervalHours,
					collapsed,
					skipped,
					failedAt,
					lastError,
					announce,
					supportUrl,
					siteUrl
			);
		}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LinkProfile)) return false;

		LinkProfile that = (LinkProfile) o;
		return Checks.areEqual(this.id, that.id)
		&& Checks.areEqual(this.url, that.url)
		&& Checks.areEqual(this.title, that.title)
		&& Checks.areEqual(this.body, that.body)
		&& this.ours == that.ours
		&& Checks.areEqual(this.hwid, that.hwid)
		&& this.addedAt == that.addedAt
		&& this.updatedAt == that.updatedAt
		&& Checks.areEqual(this.usage, that.usage)
		&& this.intervalHours == that.intervalHours
		&& this.collapsed == that.collapsed
		&& this.skipped == that.skipped
		&& this.failedAt == that.failedAt
		&& Checks.areEqual(this.lastError, that.lastError)
		&& Checks.areEqual(this.announce, that.announce)
		&& Checks.areEqual(this.supportUrl, that.supportUrl)
		&& Checks.areEqual(this.siteUrl, that.siteUrl);
	}

	@Override
	public final int hashCode() {
		// id, title, body and hwid are hashed directly; the other reference fields are
		// null-guarded and hash as 0 when null.
		int result = id.hashCode();
		result = 31 * result + (url == null ? 0 : url.hashCode());
		result = 31 * result + title.hashCode();
		result = 31 * result + body.hashCode();
		result = 31 * result + Boolean.hashCode(ours);
		result = 31 * result + hwid.hashCode();
		result = 31 * result + Long.hashCode(addedAt);
		result = 31 * result + Long.hashCode(updatedAt);
		result = 31 * result + (usage == null ? 0 : usage.hashCode());
		result = 31 * result + Integer.hashCode(intervalHours);
		result = 31 * result + Boolean.hashCode(collapsed);
		result = 31 * result + Integer.hashCode(skipped);
		result = 31 * result + Long.hashCode(failedAt);
		result = 31 * result + (lastError == null ? 0 : lastError.hashCode());
		result = 31 * result + (announce == null ? 0 : announce.hashCode());
		result = 31 * result + (supportUrl == null ? 0 : supportUrl.hashCode());
		result = 31 * result + (siteUrl == null ? 0 : siteUrl.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "LinkProfile(id=" + id + ", url=" + url + ", title=" + title + ", body=" + body + ", ours=" + ours + ", hwid=" + hwid + ", addedAt=" + addedAt + ", updatedAt=" + updatedAt + ", usage=" + usage + ", intervalHours=" + intervalHours + ", collapsed=" + collapsed + ", skipped=" + skipped + ", failedAt=" + failedAt + ", lastError=" + lastError + ", announce=" + announce + ", supportUrl=" + supportUrl + ", siteUrl=" + siteUrl + ")";
	}
}
