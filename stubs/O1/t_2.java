// Stand-in for the minifier's name of androidx.work.OneTimeWorkRequest (served only as an Android AAR).
package O1;

import androidx.work.OneTimeWorkRequest;

public final class t_2 extends OneTimeWorkRequest {
    public t_2(OneTimeWorkRequest.Builder builder) {
        super(builder);
    }
}
