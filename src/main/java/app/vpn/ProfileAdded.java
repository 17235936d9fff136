/*
 * Event carrying a LinkProfile. Equality and hash follow the profile, so events for equal profiles
 * compare equal.
 */
package app.vpn;

import app.collections.Checks;

public final class ProfileAdded implements ProfileEvent {
   public final LinkProfile profile;

   public ProfileAdded(LinkProfile profile) {
      this.profile = profile;
   }

   @Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ProfileAdded)) return false;

		ProfileAdded that = (ProfileAdded) o;
		return Checks.areEqual(this.profile, that.profile);
	}

   @Override
   public final int hashCode() {
      // profile is dereferenced here, so a null profile throws, although the constructor accepts
      // one.
      return this.profile.hashCode();
   }

   @Override
   public final String toString() {
      return "Added(profile=" + this.profile + ")";
   }
}
