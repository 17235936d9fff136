// Stand-in for androidx.credentials.CustomCredential (served only as an Android AAR).
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
