/*
 * Keeps the geo data files in the xray folder under the app's files directory in step with the
 * copies bundled in assets and with downloaded sets. refreshGeoFiles compares a stamp of the
 * package's last update time with the .geo-version file. When they differ or a .dat file is
 * missing, it copies the assets over the installed set unless the bundled version is older, then
 * writes the stamp. installGeoFiles moves a downloaded set into place and writes the version file
 * last. Both instance methods are synchronized, so calls through INSTANCE do not overlap.
 */
package app.vpn;

import app.collections.Checks;
import app.io.FileIO;
import app.lists.CollectionOps;
import app.lists.Lists;
import app.result.Failure;
import kotlin.Result;
import kotlin.text.Charsets;
import app.text.NumberStrings;
import kotlin.text.StringsKt;
import app.util.StringConcat;
import app.vpn.ui.CloseableUtils;
import app.vpn.ui.ReaderUtil;
import kotlin.io.ByteStreamsKt;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class GeoDataManager {
  public static final GeoDataManager INSTANCE = new GeoDataManager();
  /**
   * These are the four names copied from assets; installGeoFiles expects every one except
   * geo-version.txt in its map.
   */
  public static final List geoFileNames;

   static {
      geoFileNames = Lists.asList(new String[]{"geoip.dat", "geosite.dat", "geo-codes.txt", "geo-version.txt"});
   }

   /**
    * Returns the bundled version text, trimmed, or null when the asset cannot be opened or read or
    * is empty after trimming.
    */
   public static String readAssetGeoVersion(Context context) {
      Checks.checkNotNullParameter(context, "context");
      Object result;
      try {
         InputStream stream = context.getAssets().open("xray/geo-version.txt");
         Checks.checkNotNullExpressionValue(stream, "open(...)");
         Charset charset = Charsets.UTF_8;
         InputStreamReader reader = new InputStreamReader(stream, charset);
         // Closing the BufferedReader also closes the wrapped reader and stream, including when
         // reading throws.
         try (BufferedReader buffered = new BufferedReader(reader, 8192)) {
            result = StringsKt.trim(ReaderUtil.readText(buffered)).toString();
         }
      } catch (Throwable e) {
         result = Failure.createFailure(e);
      }

      String version = (String) (result instanceof Result.Failure ? null : result);
      return version != null && version.length() != 0 ? version : null;
   }

   // Copies the bundled geo files through a ".tmp" file so a failed copy never leaves a partial file behind.
   public static void copyGeoFiles(Context context, File dir) {
      // Each file is handled on its own, so one failed copy does not stop the rest.
      for (String name : (List<String>) geoFileNames) {
         File tmp = new File(dir, StringConcat.concat(name, ".tmp"));
         Object result;
         try {
            // Opening inside the try turns a missing asset into a failure value for this name
            // only.
            InputStream src = context.getAssets().open("xray/" + name);
            long copied;
            try {
               FileOutputStream out = new FileOutputStream(tmp);
               try {
                  // The nested blocks close out and then src on both paths. On failure the thrown
                  // error is passed along so it reaches the outer catch.
                  Checks.checkNotNull(src);
                  copied = ByteStreamsKt.copyTo(src, out, 8192);
               } catch (Throwable e) {
                  CloseableUtils.closeFinally(out, e);
                  throw e;
               }
               CloseableUtils.closeFinally(out, null);
            } catch (Throwable e) {
               CloseableUtils.closeFinally(src, e);
               throw e;
            }
            CloseableUtils.closeFinally(src, null);
            // The copied byte count only marks success; it is not checked.
            result = copied;
         } catch (Throwable e) {
            result = Failure.createFailure(e);
         }

         if (result instanceof Result.Failure) {
            tmp.delete();
            // On failure the old geo-codes.txt and geo-version.txt are deleted as well, while an
            // old .dat file is kept; readInstalledGeoVersion then returns null.
            if (Checks.areEqual(name, "geo-codes.txt") || Checks.areEqual(name, "geo-version.txt")) {
               (new File(dir, name)).delete();
            }
         } else {
            // On success the installed file is replaced by the fully written copy.
            tmp.renameTo(new File(dir, name));
         }
      }
   }

   // Compares numerically when both versions are numbers, otherwise lexicographically.
   public static boolean isNewerVersion(String a, String b) {
      // Example: a="10", b="9" both parse and give true. With a="10", b="9a" the string compare
      // sees '1' before '9' and gives false.
      Checks.checkNotNullParameter(a, "a");
      Long first = NumberStrings.toLongOrNull(a);
      Long second = NumberStrings.toLongOrNull(b);
      return first != null && second != null ? first.longValue() > second.longValue() : a.compareTo(b) > 0;
   }

   /**
    * Creates the xray folder as a side effect. Returns null when geo-version.txt is missing,
    * unreadable or blank.
    */
   public static String readInstalledGeoVersion(Context context) {
      Checks.checkNotNullParameter(context, "context");
      Object result;
      try {
         File filesDir = context.getFilesDir();
         File dir = new File(filesDir, "xray");
         dir.mkdirs();
         result = StringsKt.trim(FileIO.readText(new File(dir, "geo-version.txt"))).toString();
      } catch (Throwable e) {
         result = Failure.createFailure(e);
      }

      String version = (String) (result instanceof Result.Failure ? null : result);
      return version != null && version.length() != 0 ? version : null;
   }

   public final synchronized void refreshGeoFiles(Context context) {
      try {
         Checks.checkNotNullParameter(context, "context");
         File dir = new File(context.getFilesDir(), "xray");
         dir.mkdirs();
         // PackageInfo.lastUpdateTime changes on each install or update, so a new build always
         // fails the stamp check below.
         String stamp = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
         File stampFile = new File(dir, ".geo-version");
         boolean exists = stampFile.exists();
         // With no stamp file the compared value is null, which never equals the stamp, so the
         // check falls through to the copy decision.
         String missing = null;
         File existing;
         if (exists) {
            existing = stampFile;
         } else {
            existing = null;
         }

         // Same app build and all data files present: nothing to do.
         if (Checks.areEqual(existing != null ? FileIO.readText(existing) : missing, stamp)) {
            List names = Lists.asList(new String[]{"geoip.dat", "geosite.dat"});
            if (names.isEmpty()) {
               return;
            }
            // When the stamp matches, the method returns only if every .dat file exists; one
            // missing file sends it on to the version check.
            Iterator iterator = names.iterator();
            String name;
            do {
               if (!iterator.hasNext()) {
                  return;
               }
               name = (String) iterator.next();
            } while (new File(dir, name).exists());
         }

         String installed = readInstalledGeoVersion(context);
         String bundled = readAssetGeoVersion(context);
         // Copies when either version is unknown or the bundled one is newer or equal. For
         // example, bundled "5" with installed "7" skips the copy.
         if (installed == null || bundled == null || isNewerVersion(bundled, installed) || bundled.equals(installed)) {
            copyGeoFiles(context, dir);
         }

         // The stamp is written even when the copy was skipped or partly failed, so a later
         // refresh on the same build only checks that the .dat files exist.
         FileIO.writeText(stampFile, stamp);
      } catch (Throwable e) {
         // Checked exceptions, such as NameNotFoundException from getPackageInfo, leave unchanged
         // through rethrow although the method declares none.
         throw rethrow(e);
      }
   }

   /**
    * files maps each name to a downloaded file. A missing name throws IllegalStateException naming
    * it, and any files moved before that point stay moved.
    */
   public final synchronized void installGeoFiles(Context context, String version, LinkedHashMap files) throws FileNotFoundException {
      Checks.checkNotNullParameter(context, "context");
      Checks.checkNotNullParameter(version, "version");
      File dir = new File(context.getFilesDir(), "xray");
      dir.mkdirs();

      for (String name : (ArrayList<String>) CollectionOps.minus(geoFileNames, "geo-version.txt")) {
         File src = (File) files.get(name);
         if (src == null) {
            throw new IllegalStateException(("нет " + name).toString());
         }

         File dst = new File(dir, name);
         // Rename is tried first; when it fails, for example across file systems, the content is
         // copied with FileIO.copyFile.
         if (!src.renameTo(dst)) {
            FileIO.copyFile(src, dst);
         }
      }

      // The version file is written last, via a temporary file.
      File aFile = new File(dir, "geo-version.txt");
      // Because the version is renamed into place only after every data file is installed,
      // geo-version.txt never announces a set that is not fully present and never holds partial
      // text.
      File tmpFile = new File(aFile.getParentFile(), aFile.getName() + ".tmp");
      FileIO.writeText(tmpFile, version);
      tmpFile.renameTo(aFile);
      Log.i("CrazyXray", "geo-базы " + version + " установлены");
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast makes the compiler treat the throw as T. The RuntimeException return
      // type lets callers write throw rethrow(e) so the compiler sees the path end.
      throw (T) thrown;
   }
}
