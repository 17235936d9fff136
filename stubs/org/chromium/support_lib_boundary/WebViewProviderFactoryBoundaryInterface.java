// Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (inside the
// androidx.webkit AAR): what the WebView provider hands out.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();

    InvocationHandler getProxyController();
}
