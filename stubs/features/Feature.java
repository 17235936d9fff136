// Stand-in for an invented readable name of androidx.webkit.internal.ApiFeature (served only as an Android AAR):
// a WebView feature, supported when the provider lists it.
package features;

import androidx.webkit.WebViewFeature;

public final class Feature {
    private final String name;

    public Feature(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(name);
    }
}
