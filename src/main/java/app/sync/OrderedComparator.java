/*
 * Sorts one of three record types, with the variant chosen when the comparator is built. The
 * caller must pick the variant that matches the element type, or the casts fail with
 * ClassCastException.
 */
package app.sync;

import android.app.ApplicationExitInfo;

import app.devices.TimedRecord;
import app.vpn.ui.Comparisons;

import java.io.File;
import java.util.Comparator;

public final class OrderedComparator implements Comparator {
   public final int variant;

   public OrderedComparator(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.variant) {
         // Compares TimedRecord timestamps with the arguments swapped, so the newest comes first.
         // For example, 5 sorts before 3.
         case 0:
            int secondTimestamp = ((TimedRecord)second).timestamp;
            int firstTimestamp = ((TimedRecord)first).timestamp;
            return Comparisons.compareValues(secondTimestamp, firstTimestamp);
         // Compares ApplicationExitInfo timestamps in natural order, so the oldest exit comes
         // first.
         case 1:
            long firstExit = ((ApplicationExitInfo)first).getTimestamp();
            long secondExit = ((ApplicationExitInfo)second).getTimestamp();
            return Comparisons.compareValues(firstExit, secondExit);
         // Compares File names with the arguments swapped, giving reverse lexicographic order, so
         // "b.log" comes before "a.log".
         case 2:
            String firstName = ((File)first).getName();
            String secondName = ((File)second).getName();
            return Comparisons.compareValues(secondName, firstName);
         // Any other variant uses the same reverse name order as variant 2.
         default:
            String firstFileName = ((File)first).getName();
            String secondFileName = ((File)second).getName();
            return Comparisons.compareValues(secondFileName, firstFileName);
      }
   }
}
