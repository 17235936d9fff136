/*
 * Maps the device manufacturer string to an OemVendor, or to null when none applies. The name is
 * lowercased with the root locale and matched exactly against known makers; unmatched names fall
 * back to a substring test for the Transsion brands.
 */
package app.autostart;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import java.util.Locale;

public final class VendorDetector {
   public static OemVendor detect() {
      String manufacturer = Build.MANUFACTURER;
      Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowercase result independent of the device's default locale.
      String lowerName = manufacturer.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
      switch (lowerName) {
         // These three names break out of the switch and share the Oppo result at the end.
         case "oneplus":
            break;
         case "huawei":
            return OemVendor.Huawei;
         case "realme":
            break;
         case "xiaomi":
            return OemVendor.Xiaomi;
         case "iqoo":
            return OemVendor.Vivo;
         case "oppo":
            break;
         case "poco":
            return OemVendor.Xiaomi;
         case "vivo":
            return OemVendor.Vivo;
         case "honor":
            return OemVendor.Honor;
         case "redmi":
            return OemVendor.Xiaomi;
         case "samsung":
            return OemVendor.Samsung;
         default: {
            String name = manufacturer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
            OemVendor transsion = OemVendor.Transsion;
            // For example, "Infinix Mobility" lowercases to a name containing "infinix" and yields
            // Transsion, while "Google" contains none of the three and yields null.
            return !Strings.contains(name, "tecno", false) && !Strings.contains(name, "infinix", false)
                  && !Strings.contains(name, "itel", false) ? null : transsion;
         }
      }

      // oneplus, realme and oppo
      return OemVendor.Oppo;
   }
}
