// Stand-in for the minifier's name of com.google.crypto.tink.prf.Prf (compute with arguments swapped): extends it.
package p3;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.prf.Prf;

public interface a_2 extends Prf {
    byte[] a(int outputLength, byte[] input) throws GeneralSecurityException;

    @Override
    default byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        return a(outputLength, input);
    }
}
