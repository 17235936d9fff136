// Stand-in for Play services' GoogleCertificates certificate list holder under an invented name.
package app.signature;

public final class CertificateSet {
}
