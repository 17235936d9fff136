// Stand-in for org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (inside the androidx.webkit
// AAR): only the type is used.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
