/*
 * Value type for one bank in the SBP list, with name, schema, package and logo URL. Equality, hash
 * and text form are all built from these four fields.
 */
package app.payment;

import app.strings.DescriptorBuilder;
import app.collections.Checks;
import util.ComposerSetter;

public final class SbpBank {
   public final String logoUrl;
   public final String name;
   public final String pkg;
   public final String schema;

   public SbpBank(String name, String schema, String pkg, String logoUrl) {
      this.name = name;
      this.schema = schema;
      this.pkg = pkg;
      this.logoUrl = logoUrl;
   }

   @Override
   public final boolean equals(Object other) {
      // Two banks are equal only when all four fields match, checked in the same order the hash
      // combines them.
      if (this == other) {
         return true;
      } else if (!(other instanceof SbpBank)) {
         return false;
      } else {
         SbpBank bank = (SbpBank)other;
         if (!Checks.areEqual(this.name, bank.name)) {
            return false;
         } else if (!Checks.areEqual(this.schema, bank.schema)) {
            return false;
         } else if (!Checks.areEqual(this.pkg, bank.pkg)) {
            return false;
         } else {
            return Checks.areEqual(this.logoUrl, bank.logoUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in order with multiplier 31. name is dereferenced directly and
      // must not be null, while a null pkg or logoUrl contributes 0.
      int result = this.name.hashCode();
      byte prime = 31;
      result = ComposerSetter.hashCombine(result * prime, prime, this.schema);
      String pkg = this.pkg;
      int pkgHash;
      if (pkg != null) {
         pkgHash = pkg.hashCode();
      } else {
         pkgHash = 0;
      }

      result = (result + pkgHash) * prime;
      String logoUrl = this.logoUrl;
      return result + (logoUrl != null ? logoUrl.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SbpBank(name=");
      sb.append(this.name);
      sb.append(", schema=");
      sb.append(this.schema);
      sb.append(", pkg=");
      sb.append(this.pkg);
      sb.append(", logoUrl=");
      // DescriptorBuilder.finish adds the logo URL and the closing parenthesis to the text started
      // above.
      return DescriptorBuilder.finish(sb, this.logoUrl, ")");
   }
}
