// Stand-in for com.google.android.gms.common.internal.ICertData (Play services) under an invented name: a certificate served over a binder.
package app.common;

public interface CertificateSource {
}
