/*
 * Event holding a non-null failure message. The constructor rejects null, and two events are equal
 * exactly when their messages are equal.
 */
package app.vpn;

import app.collections.Checks;

public final class ProfileFailed implements ProfileEvent {
   public final String message;

   public ProfileFailed(String message) {
      Checks.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ProfileFailed)) return false;

		ProfileFailed that = (ProfileFailed) o;
		return Checks.areEqual(this.message, that.message);
	}

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(message=" + this.message + ")";
   }
}
