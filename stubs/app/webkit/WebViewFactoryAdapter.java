// Stand-in for androidx.webkit's WebViewProviderFactory (served only as an Android AAR) under an invented name.
package app.webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactoryAdapter {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    ProxyControllerBoundaryInterface getProxyController();

    StaticsBoundaryInterface getStatics();

    String[] getSupportedFeatures2();
}
