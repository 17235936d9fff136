/*
 * Event holding a non-null title. It is compared and hashed by that title alone, and its text form
 * is Duplicate(title=...).
 */
package app.vpn;

import app.collections.Checks;

public final class ProfileDuplicate implements ProfileEvent {
   public final String title;

   public ProfileDuplicate(String title) {
      Checks.checkNotNullParameter(title, "title");
      this.title = title;
   }

   @Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ProfileDuplicate)) return false;

		ProfileDuplicate that = (ProfileDuplicate) o;
		return Checks.areEqual(this.title, that.title);
	}

   @Override
   public final int hashCode() {
      return this.title.hashCode();
   }

   @Override
   public final String toString() {
      return "Duplicate(title=" + this.title + ")";
   }
}
