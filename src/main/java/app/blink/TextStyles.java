/*
 * Holds the seven text styles the screens use, each an H_2 built once in the constructor from the
 * font family in VpnTheme.icons. VpnContentLambda creates a fresh instance each time it renders
 * and provides it under VpnTheme.darkProvider, and VpnTheme.textStyles casts it back out. equals
 * and hashCode compare all seven fields, so separate instances built by this constructor match.
 */
package app.blink;

import E0.q_2;
import E0.y_2;

import app.vpn.ui.TextUnits;

import kotlin.jvm.internal.Intrinsics;

import util.ComposerSetter;

import app.theme.H_2;

public final class TextStyles {
   public final H_2 title;
   public final H_2 expiry;
   public final H_2 section;
   public final H_2 body;
   public final H_2 button;
   public final H_2 caption;
   public final H_2 pill;

   /**
    * Every style shares baseFamily and the weight y_2.n, except caption, which uses y_2.m. Sizes
    * come from TextUnits.sp: 24, 30, 18, 15, 14, 12 and 13 for title through pill. Letter spacing
    * comes from TextUnits.em, with 0L where body and caption set none. Only expiry passes a
    * non-zero seventh argument, TextUnits.sp(36), and only expiry uses its own final constant.
    */
   public TextStyles() {
      q_2 baseFamily = VpnTheme.icons;
      y_2 boldWeight = y_2.n;
      H_2 title = new H_2(0L, TextUnits.sp(24), boldWeight, baseFamily, TextUnits.em(-0.02), 0, 0L, 16777049);
      H_2 expiry = new H_2(0L, TextUnits.sp(30), boldWeight, baseFamily, TextUnits.em(-0.03), 0, TextUnits.sp(36), 16645977);
      H_2 section = new H_2(0L, TextUnits.sp(18), boldWeight, baseFamily, TextUnits.em(-0.02), 0, 0L, 16777049);
      H_2 body = new H_2(0L, TextUnits.sp(15), boldWeight, baseFamily, 0L, 0, 0L, 16777177);
      H_2 button = new H_2(0L, TextUnits.sp(14), boldWeight, baseFamily, TextUnits.em(-0.02), 0, 0L, 16777049);
      y_2 mediumWeight = y_2.m;
      H_2 caption = new H_2(0L, TextUnits.sp(12), mediumWeight, baseFamily, 0L, 0, 0L, 16777177);
      H_2 pill = new H_2(0L, TextUnits.sp(13), boldWeight, baseFamily, TextUnits.em(-0.01), 0, 0L, 16777049);
      this.title = title;
      this.expiry = expiry;
      this.section = section;
      this.body = body;
      this.button = button;
      this.caption = caption;
      this.pill = pill;
   }

   /**
    * Only body has a getter; the other styles are read through their public fields.
    */
   public final H_2 getBody() {
      return this.body;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextStyles)) {
         return false;
      } else {
         TextStyles that = (TextStyles)other;
         // Compares the seven styles in declaration order with Intrinsics.areEqual and stops at
         // the first difference.
         H_2 mine = this.title;
         H_2 theirs = that.title;
         if (!Intrinsics.areEqual(mine, theirs)) {
            return false;
         } else {
            mine = this.expiry;
            theirs = that.expiry;
            if (!Intrinsics.areEqual(mine, theirs)) {
               return false;
            } else {
               mine = this.section;
               theirs = that.section;
               if (!Intrinsics.areEqual(mine, theirs)) {
                  return false;
               } else {
                  mine = this.body;
                  theirs = that.body;
                  if (!Intrinsics.areEqual(mine, theirs)) {
                     return false;
                  } else {
                     mine = this.button;
                     theirs = that.button;
                     if (!Intrinsics.areEqual(mine, theirs)) {
                        return false;
                     } else {
                        mine = this.caption;
                        theirs = that.caption;
                        if (!Intrinsics.areEqual(mine, theirs)) {
                           return false;
                        } else {
                           mine = this.pill;
                           theirs = that.pill;
                           return Intrinsics.areEqual(mine, theirs);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // title's hash is multiplied by 31 before expiry is folded in. Each later field goes through
      // ComposerSetter.hashCombineObject with 31, and pill's hash is added last with no further
      // multiply.
      int result = this.title.hashCode();
      result = ComposerSetter.hashCombineObject(result * 31, 31, this.expiry);
      result = ComposerSetter.hashCombineObject(result, 31, this.section);
      result = ComposerSetter.hashCombineObject(result, 31, this.body);
      result = ComposerSetter.hashCombineObject(result, 31, this.button);
      result = ComposerSetter.hashCombineObject(result, 31, this.caption);
      return result + this.pill.hashCode();
   }

   @Override
   public final String toString() {
      H_2 title = this.title;
      H_2 expiry = this.expiry;
      H_2 section = this.section;
      H_2 body = this.body;
      H_2 button = this.button;
      H_2 caption = this.caption;
      H_2 pill = this.pill;
      // The printed name is CrazyType, not TextStyles, so logged values show that prefix.
      return "CrazyType(title=" + title + ", expiry=" + expiry + ", section=" + section + ", body=" + body + ", button=" + button + ", caption=" + caption + ", pill=" + pill + ")";
   }
}
