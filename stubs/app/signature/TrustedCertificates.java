// Stand-in for Play services' table of Google signing certificates under an invented name. Play services are
// not on this host, so the table holds one entry that matches no package signature.
package app.signature;

public final class TrustedCertificates {
    public static final CertificateData[] known = {new CertificateBytes(new byte[0])};

    private TrustedCertificates() {
    }
}
