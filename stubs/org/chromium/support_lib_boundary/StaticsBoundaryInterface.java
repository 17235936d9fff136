// Stand-in for org.chromium.support_lib_boundary.StaticsBoundaryInterface (the WebView support library
// boundary, not on Maven Central): only the type is used.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
