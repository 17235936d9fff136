// Stand-in for androidx.webkit.WebViewFeature (served only as an Android AAR): the features the stand-in
// WebViewCompat and the stand-in provider's proxy controller provide.
package androidx.webkit;

public final class WebViewFeature {
    public static final String WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER";
    public static final String DOCUMENT_START_SCRIPT = "DOCUMENT_START_SCRIPT";
    public static final String PROXY_OVERRIDE = "PROXY_OVERRIDE";
    public static final String PROXY_OVERRIDE_REVERSE_BYPASS = "PROXY_OVERRIDE_REVERSE_BYPASS";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WEB_MESSAGE_LISTENER.equals(feature) || DOCUMENT_START_SCRIPT.equals(feature)
                || PROXY_OVERRIDE.equals(feature) || PROXY_OVERRIDE_REVERSE_BYPASS.equals(feature);
    }
}
