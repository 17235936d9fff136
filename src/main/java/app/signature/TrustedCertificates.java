package app.signature;

/**
 * The table of Google signing certificates that isGoogleSigned checks against. Play services are not
 * on this host, so the table holds one entry that matches no package signature.
 */
public final class TrustedCertificates {
    public static final CertificateData[] known = {new CertificateBytes(new byte[0])};

    private TrustedCertificates() {
    }
}
