// Stand-in for org.chromium.support_lib_boundary.StaticsBoundaryInterface (inside the androidx.webkit AAR):
// only the type is used.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
