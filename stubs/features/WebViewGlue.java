// Stand-in for an invented readable name of androidx.webkit.internal.WebViewGlueCommunicator (served only as an
// Android AAR): there is no Chromium here, so its factory hands out the stand-in provider's proxy controller.
package features;

import org.chromium.android_webview.support_lib_glue.SupportLibProxyControllerAdapter;
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;

public final class WebViewGlue {
    public static final Factory factory = new Factory();

    private WebViewGlue() {
    }

    public static final class Factory {
        public ProxyControllerBoundaryInterface getProxyController() {
            return new SupportLibProxyControllerAdapter();
        }
    }
}
