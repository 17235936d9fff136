// Stand-in for the minifier's name of androidx.work.PeriodicWorkRequest (served only as an Android AAR).
package O1;

import androidx.work.PeriodicWorkRequest;

public final class z_2 extends PeriodicWorkRequest {
    public z_2(PeriodicWorkRequest.Builder builder) {
        super(builder);
    }
}
