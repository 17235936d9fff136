/*
 * Compares two files by their lastModified times via T2.q_2.c. trimCache sorts its deletion order
 * with it.
 */
package app.payment;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return T2.q_2.c(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
