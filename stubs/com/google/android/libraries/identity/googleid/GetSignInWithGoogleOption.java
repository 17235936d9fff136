// Stand-in for com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption (Google Identity,
// served only as an Android AAR): the explicit "Sign in with Google" request.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetSignInWithGoogleOption extends CredentialOption {
    private final String serverClientId;

    GetSignInWithGoogleOption(String serverClientId) {
        // Only the type reaches CredentialOption in this stub, while the library also puts the
        // client ID into the request data.
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL);
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private final String serverClientId;

        public Builder(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("serverClientId should not be empty");
            }
            this.serverClientId = serverClientId;
        }

        public GetSignInWithGoogleOption build() {
            return new GetSignInWithGoogleOption(serverClientId);
        }
    }
}
