// Stand-in for androidx.credentials.CredentialManager (served only as an Android AAR): there is no account on
// this host, so every request fails with NoCredentialException, as the library answers when no provider has a
// credential.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException

class CredentialManager private constructor(private val context: Context) {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        throw NoCredentialException("No credentials available")
    }

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManager(context)
    }
}
