// Stand-in for androidx.credentials.CredentialOption (served only as an Android AAR): one kind of credential
// a request asks for.
package androidx.credentials;

public abstract class CredentialOption {
    private final String type;

    protected CredentialOption(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
