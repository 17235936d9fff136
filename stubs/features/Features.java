// Stand-in for an invented readable name of androidx.webkit.internal.WebViewFeatureInternal (served only as an
// Android AAR): the proxy features the app asks about.
package features;

public final class Features {
    public static final Feature PROXY_OVERRIDE = new Feature("PROXY_OVERRIDE");
    public static final Feature PROXY_OVERRIDE_REVERSE_BYPASS = new Feature("PROXY_OVERRIDE_REVERSE_BYPASS");

    private Features() {
    }
}
