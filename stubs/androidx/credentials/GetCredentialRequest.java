// Stand-in for androidx.credentials.GetCredentialRequest (served only as an Android AAR): the options asked
// for.
package androidx.credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetCredentialRequest {
    private final List<CredentialOption> credentialOptions;

    GetCredentialRequest(List<CredentialOption> credentialOptions) {
        this.credentialOptions = Collections.unmodifiableList(new ArrayList<>(credentialOptions));
    }

    public static final class Builder {
        private final List<CredentialOption> options = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            options.add(option);
            return this;
        }

        /**
         * An empty option list is accepted here; the library throws IllegalArgumentException for
         * it.
         */
        public GetCredentialRequest build() {
            return new GetCredentialRequest(options);
        }
    }
}
