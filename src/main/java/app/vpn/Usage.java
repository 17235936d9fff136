/*
 * Immutable value of four longs: upload, download, total and expire, compared field by field. No
 * unit or range is enforced, so zero and negative values pass through unchanged.
 */
package app.vpn;

public final class Usage {
	public final long upload;
	public final long download;
	public final long total;
	public final long expire;

	public Usage(long upload, long download, long total, long expire) {
		this.upload = upload;
		this.download = download;
		this.total = total;
		this.expire = expire;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Usage)) return false;

		Usage that = (Usage) o;
		return this.upload == that.upload
		&& this.download == that.download
		&& this.total == that.total
		&& this.expire == that.expire;
	}

	@Override
	public final int hashCode() {
		// The four Long hashes are combined in field order with the 31 multiplier, so equal values
		// always hash alike.
		int result = Long.hashCode(upload);
		result = 31 * result + Long.hashCode(download);
		result = 31 * result + Long.hashCode(total);
		result = 31 * result + Long.hashCode(expire);
		return result;
	}

	@Override
	public final String toString() {
		return "Usage(upload=" + upload + ", download=" + download + ", total=" + total + ", expire=" + expire + ")";
	}
}
