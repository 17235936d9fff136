// Stand-in for org.chromium.android_webview.support_lib_glue.SupportLibProxyControllerAdapter (the WebView
// provider's proxy controller, part of the WebView APK, not published): there is no Chromium here, so it
// keeps the proxy override it is given as the process's WebView proxy and tells the listener, as the provider
// does.
package org.chromium.android_webview.support_lib_glue;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;

import java.util.concurrent.Executor;

public final class SupportLibProxyControllerAdapter implements ProxyControllerBoundaryInterface {
    private static volatile String[][] proxyRules;
    private static volatile String[] bypassRules;
    private static volatile boolean reverseBypass;

    @Override
    public void setProxyOverride(String[][] proxyRules, String[] bypassRules, Runnable listener, Executor executor) {
        setProxyOverride(proxyRules, bypassRules, listener, executor, false);
    }

    @Override
    public void setProxyOverride(String[][] proxyRules, String[] bypassRules, Runnable listener, Executor executor,
            boolean reverseBypass) {
        for (String[] rule : proxyRules) {
            if (rule.length != 2 || rule[1] == null || rule[1].isEmpty()) {
                throw new IllegalArgumentException("Invalid proxy rule");
            }
        }
        SupportLibProxyControllerAdapter.proxyRules = proxyRules.clone();
        SupportLibProxyControllerAdapter.bypassRules = bypassRules.clone();
        SupportLibProxyControllerAdapter.reverseBypass = reverseBypass;
        executor.execute(listener);
    }

    // The override in force: {scheme filter, proxy url} pairs, or null when none was set.
    public static String[][] currentProxyRules() {
        return proxyRules;
    }

    public static String[] currentBypassRules() {
        return bypassRules;
    }
}
