/*
 * Immutable value holding a balancer's strategy, member count and fallback, with value equality
 * over all three fields.
 */
package app.vpn;

import app.collections.Checks;

public final class BalancerInfo {
	public final String strategy;
	public final int memberCount;
	public final String fallback;

	/**
	 * The constructor takes memberCount first, unlike the field order.
	 */
	public BalancerInfo(int memberCount, String strategy, String fallback) {
		this.strategy = strategy;
		this.memberCount = memberCount;
		this.fallback = fallback;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BalancerInfo)) return false;

		BalancerInfo that = (BalancerInfo) o;
		return Checks.areEqual(this.strategy, that.strategy)
		&& this.memberCount == that.memberCount
		&& Checks.areEqual(this.fallback, that.fallback);
	}

	@Override
	public final int hashCode() {
		// strategy and fallback are dereferenced directly here, so a null in either throws
		// NullPointerException, while equals accepts nulls.
		int result = strategy.hashCode();
		result = 31 * result + Integer.hashCode(memberCount);
		result = 31 * result + fallback.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "Balancer(strategy=" + strategy + ", members=" + memberCount + ", fallback=" + fallback + ")";
	}
}
