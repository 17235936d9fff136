/*
 * An immutable value holding the data for one row: a required subtitle, optional action text and
 * click handler, and busy and highlight flags. The last constructor argument is a mask that
 * replaces busy or highlight with false, the way a defaulted parameter would. equals, hashCode and
 * toString all cover the same five fields.
 */
package app.autostart;

import kotlin.jvm.functions.Function0;
import helpers.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRow {
   public final boolean busy;
   public final boolean highlight;
   public final String subtitle;
   public final String action;

   public UpdateRow(String subtitle, String action, Function0 onClick, boolean busy, boolean highlight, int i) {
      // A null subtitle throws here; action and onClick may be null.
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      this.subtitle = subtitle;
      this.action = action;
      this.onClick = onClick;
      // bits 8 and 16 of the mask mean "use the default value"
      this.busy = (i & 8) != 0 ? false : busy;
      // For example, a mask of 24 forces both flags to false, 8 forces only busy, and 0 keeps both
      // arguments.
      this.highlight = (i & 16) != 0 ? false : highlight;
   }

   public final Function0 onClick;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateRow)) {
         return false;
      } else {
         UpdateRow that = (UpdateRow)other;
         if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
            return false;
         } else if (this.busy != that.busy) {
            return false;
         } else {
            return this.highlight == that.highlight;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain: subtitle, then action and onClick with null counted as 0, then
      // busy via combineHash, and finally highlight added last.
      int result = this.subtitle.hashCode() * 31;
      String action = this.action;
      result = (result + (action == null ? 0 : action.hashCode())) * 31;
      Function0 onClick = this.onClick;
      int combined = ComposerSetter.combineHash((result + (onClick != null ? onClick.hashCode() : 0)) * 31, 31, this.busy);
      return Boolean.hashCode(this.highlight) + combined;
   }

   @Override
   public final String toString() {
      return "UpdateRow(subtitle=" + this.subtitle + ", action=" + this.action + ", onClick=" + this.onClick + ", busy=" + this.busy + ", highlight=" + this.highlight + ")";
   }
}
