// Stand-in for an invented name of com.google.crypto.tink.subtle.EngineFactory (CIPHER): hands on to it.
package app.crypto;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

public final class CipherProvider {
    public static final CipherProvider DEFAULT = new CipherProvider();

    public final Factory factory = new Factory();

    private CipherProvider() {
    }

    public static final class Factory {
        public Object createCipher(String transformation) throws GeneralSecurityException {
            return EngineFactory.CIPHER.getInstance(transformation);
        }
    }
}
