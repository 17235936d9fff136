/*
 * Holds a certificate as its full encoded bytes; the parent hashes only the first 25, with
 * Arrays.copyOfRange zero-padding shorter input.
 */
package app.signature;

import java.util.Arrays;

public final class CertificateBytes extends CertificateData {
    public final byte[] certBytes;

    public CertificateBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certBytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.certBytes;
    }
}
