// Stand-in for the minifier's name of androidx.core.view.ViewCompat's content capture helper (API 29, served
// only as an Android AAR): a = getContentCaptureSession.
package u0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class f_2 {
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
