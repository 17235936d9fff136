// Stand-in for org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface (inside the androidx.webkit
// AAR): what the WebView provider's proxy controller offers.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Executor;

public interface ProxyControllerBoundaryInterface {
    void setProxyOverride(String[][] proxyRules, String[] bypassRules, Runnable listener, Executor executor);

    void setProxyOverride(String[][] proxyRules, String[] bypassRules, Runnable listener, Executor executor,
            boolean reverseBypass);
}
