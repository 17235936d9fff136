// Stand-in for the minifier's name of com.google.crypto.tink.subtle.Validators (validateAesKeySize): hands on to it.
package r3;

import java.security.InvalidAlgorithmParameterException;

import com.google.crypto.tink.subtle.Validators;

public final class o_2 {
    private o_2() {
    }

    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
