/*
 * Callback over the controller's WebView, chosen by mode. Mode 0 posts a reload to the main
 * looper, 1 pauses the view and its timers, and any other mode resumes them and tells the page.
 * Mode 0 only posts, so it can be called from any thread.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewTimerControl implements w4.a_2 {
    public final int mode;
    public final CabinetWebController controller;

    public WebViewTimerControl(CabinetWebController cabinetWebController, int mode) {
        this.mode = mode;
        this.controller = cabinetWebController;
    }

    @Override
    public final Object b() {
        try {
            switch (this.mode) {
                case 0:
                    new Handler(Looper.getMainLooper()).post(new ResponseTimeoutTask(this.controller, 1));
                    return j4.A_2.a;
                case 1:
                    WebView webView = this.controller.webView;
                    webView.onPause();
                    // pauseTimers and resumeTimers act on all WebViews in the process, not only
                    // this one.
                    webView.pauseTimers();
                    return j4.A_2.a;
                default:
                    CabinetWebController cabinetWebController = this.controller;
                    WebView webView2 = cabinetWebController.webView;
                    webView2.resumeTimers();
                    webView2.onResume();
                    N1.g_2 messageListener = cabinetWebController.messenger;
                    if (messageListener != null) {
                        // The page gets the JSON string {"type":"resumed"} only when a messenger
                        // is set.
                        messageListener.a(new JSONObject().put("type", "resumed").toString());
                    }
                    return j4.A_2.a;
            }
        } catch (Throwable th) {
            // JSONObject.put declares a checked JSONException, which rethrow passes on.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
