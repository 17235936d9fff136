// Stand-in for the minifier's name of com.google.crypto.tink.subtle.EngineFactory (CIPHER, its policy, getInstance): hands on to it.
package r3;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.subtle.EngineFactory;

public final class i_2 {
    public static final i_2 b = new i_2(EngineFactory.CIPHER);

    public final i_2 a;
    private final EngineFactory<?, ?> factory;

    private i_2(EngineFactory<?, ?> factory) {
        this.factory = factory;
        this.a = this;
    }

    public Object e(String algorithm) throws GeneralSecurityException {
        return factory.getInstance(algorithm);
    }
}
