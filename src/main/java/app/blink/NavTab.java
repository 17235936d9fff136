/*
 * Immutable value for one navigation entry: an id, an icon, a label and two flags. The constructor
 * takes a defaults bit mask so that omitted flags fall back to false. equals, hashCode and
 * toString cover all five fields, so two tabs built from equal arguments compare equal.
 */
package app.blink;

import e0.f_2;

import kotlin.jvm.internal.Intrinsics;

import util.ComposerSetter;

public final class NavTab {
   public final String id;
   public final f_2 icon;
   public final String label;
   public final boolean highlighted;
   public final boolean badge;

   /**
    * icon goes through Intrinsics.checkNotNullParameter and throws on null; id and label are not
    * checked here. Example: defaults 24 makes both flags false whatever was passed, while defaults
    * 8 clears only highlighted and keeps badge as given.
    */
   public NavTab(String id, f_2 icon, String label, boolean highlighted, boolean badge, int defaults) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      // bits 8 and 16 mark omitted optional flags
      if ((defaults & 8) != 0) {
         highlighted = false;
      }

      if ((defaults & 16) != 0) {
         badge = false;
      }

      this.id = id;
      this.icon = icon;
      this.label = label;
      this.highlighted = highlighted;
      this.badge = badge;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavTab)) {
         return false;
      } else {
         NavTab that = (NavTab)other;
         // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
         // nulls as equal; the first mismatch returns false.
         Object mine = this.id;
         Object theirs = that.id;
         if (!Intrinsics.areEqual(mine, theirs)) {
            return false;
         } else {
            mine = this.icon;
            theirs = that.icon;
            if (!Intrinsics.areEqual(mine, theirs)) {
               return false;
            } else {
               mine = this.label;
               theirs = that.label;
               if (!Intrinsics.areEqual(mine, theirs)) {
                  return false;
               } else if (this.highlighted != that.highlighted) {
                  return false;
               } else {
                  return this.badge == that.badge;
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // id.hashCode() is called directly. The running value is multiplied by 31 before icon is
      // added, the factor 31 is passed to the ComposerSetter helpers for label and highlighted,
      // and badge's hash is added last.
      int result = this.id.hashCode();
      result = (result * 31 + this.icon.hashCode()) * 31;
      result = ComposerSetter.hashCombine(result, 31, this.label);
      result = ComposerSetter.hashCombineBoolean(result, 31, this.highlighted);
      return result + Boolean.hashCode(this.badge);
   }

   @Override
   public final String toString() {
      String id = this.id;
      f_2 icon = this.icon;
      String label = this.label;
      boolean highlighted = this.highlighted;
      boolean badge = this.badge;
      return "NavTab(id=" + id + ", icon=" + icon + ", label=" + label + ", highlighted=" + highlighted + ", badge=" + badge + ")";
   }
}
