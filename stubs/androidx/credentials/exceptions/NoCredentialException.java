// Stand-in for androidx.credentials.exceptions.NoCredentialException (served only as an Android AAR): no
// credential is available for the request.
package androidx.credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {
    public NoCredentialException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
    }
}
