// Stand-in for the minifier's name of androidx.core.view.contentcapture.ContentCaptureSessionCompat (served only
// as an Android AAR): a session and the view it belongs to.
package u0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class d_2 {
    public final ContentCaptureSession a;
    public final View b;

    public d_2(ContentCaptureSession session, View view) {
        this.a = session;
        this.b = view;
    }
}
