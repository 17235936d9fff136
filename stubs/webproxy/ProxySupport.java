// Stand-in for an invented readable name of androidx.webkit's WebViewFeature check and ProxyController's lazily
// made instance (served only as an Android AAR).
package webproxy;

import androidx.webkit.WebViewFeature;

import holders.Holder;

public final class ProxySupport {
    // The proxy controller instance; its value is the provider's controller once first asked for.
    public static final Holder controller = new Holder();

    private ProxySupport() {
    }

    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
