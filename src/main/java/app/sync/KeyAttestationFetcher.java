/*
 * Coroutine body that generates a temporary EC key in AndroidKeyStore with the given challenge and
 * encodes the key's certificate chain. create copies the challenge into a new instance, and invoke
 * runs it at once with Unit as the resume value. The body contains no suspension points. Failures
 * inside the try are logged and become null.
 */
package app.sync;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.log.Log2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;

public final class KeyAttestationFetcher extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final byte[] challenge;

    public KeyAttestationFetcher(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.challenge = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyAttestationFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyAttestationFetcher(this.challenge, continuation);
    }

    // Returns the Base64 certificate chain of a temporary attested key, or null when unavailable.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object objFailure;
        ResultKt.throwOnFailure(obj);
        byte[] bArr = this.challenge;
        // A null challenge throws here, outside the try, so the coroutine fails instead of
        // yielding null.
        Intrinsics.checkNotNull(bArr);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                // Purpose 4 is KeyProperties.PURPOSE_SIGN. The result is a P-256 signing key with
                // SHA-256 digests, and its attestation certificate embeds the challenge.
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("crazy_attestation", 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests(KeyProperties.DIGEST_SHA256).setAttestationChallenge(bArr).build());
                keyPairGenerator.generateKeyPair();
                Certificate[] certificateChain = keyStore.getCertificateChain("crazy_attestation");
                if (certificateChain != null) {
                    ArrayList arrayList = new ArrayList(certificateChain.length);
                    for (Certificate certificate : certificateChain) {
                        // Flag 2 is Base64.NO_WRAP, so each certificate becomes a single line with
                        // no newlines.
                        arrayList.add(Base64.encodeToString(certificate.getEncoded(), 2));
                    }
                    // A chain of fewer than two certificates yields null. For example, a chain of
                    // 1 gives null, and a chain of 3 gives a list of 3 strings in keystore order.
                    objFailure = arrayList.size() >= 2 ? arrayList : null;
                } else {
                    objFailure = null;
                }
            } finally {
                // The alias is deleted whether or not generation succeeded. An exception from the
                // deletion is caught here and does not change the result.
                try {
                    keyStore.deleteEntry("crazy_attestation");
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
            }
        } catch (Throwable th4) {
            objFailure = ResultKt.createFailure(th4);
        }
        // When j4.m_2.a returns a throwable for the result, it is logged as a warning under the
        // tag CrazyAttest, and the failure is then returned as null.
        Throwable thExceptionOrNull = j4.m_2.a(objFailure);
        if (thExceptionOrNull != null) {
            File file = Log2.logFile;
            Log2.warn("CrazyAttest", "key attestation unavailable", thExceptionOrNull);
        }
        if (objFailure instanceof Result.Failure) {
            return null;
        }
        return objFailure;
    }
}
