// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl (served only as an
// Android AAR): only the minifier's listener bridge, which hands the result to the Kotlin callback it wraps.
package androidx.credentials.playservices;

import kotlin.jvm.functions.Function1;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    @SuppressWarnings("unchecked")
    public static void $r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(Object callback, Object result) {
        ((Function1<Object, ?>) callback).invoke(result);
    }
}
