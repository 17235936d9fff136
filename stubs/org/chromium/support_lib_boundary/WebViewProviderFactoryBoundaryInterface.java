// Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (the WebView
// support library boundary, not on Maven Central): what the WebView provider hands out.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();

    InvocationHandler getProxyController();
}
