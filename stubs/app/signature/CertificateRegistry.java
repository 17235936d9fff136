// Stand-in for Play services' GoogleCertificates under an invented name: the defaults and the application context.
package app.signature;

import android.content.Context;

public final class CertificateRegistry {
    public static final CertificateSet defaults = new CertificateSet();
    public static Context appContext;

    private CertificateRegistry() {
    }
}
