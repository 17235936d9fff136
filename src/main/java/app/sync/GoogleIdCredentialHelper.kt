/*
 * Gets a Google ID token through Credential Manager in up to two requests. It first asks for a
 * Google ID credential, and if that request throws, it asks again with the explicit Sign in with
 * Google option. A cancelled fallback returns null. Any other failure of the fallback propagates
 * to the caller. A response that is not a Google ID token credential raises an error.
 */
package app.sync

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

internal object GoogleIdCredentialHelper {
    suspend fun getGoogleIdToken(activity: Activity, serverClientId: String): String? {
        val credentialManager = CredentialManager.create(activity)
        // Cancelling the first request is itself a GetCredentialException, so it starts the
        // fallback; only a cancelled fallback reaches the outer catch and returns null.
        val response = try {
            try {
                // Offers every Google account on the device, not just previously authorized ones,
                // and never signs in silently.
                val googleIdOption = GetGoogleIdOption.Builder()
                    .setServerClientId(serverClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .setAutoSelectEnabled(false)
                    .build()
                requestCredential(credentialManager, activity, googleIdOption)
            } catch (e: GetCredentialException) {
                // Fall back to the explicit "Sign in with Google" flow.
                val signInWithGoogleOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
                requestCredential(credentialManager, activity, signInWithGoogleOption)
            }
        } catch (e: GetCredentialCancellationException) {
            return null
        }
        val credential = response.credential
        // Only a custom credential of the Google ID token type is accepted; anything else ends in
        // the IllegalStateException thrown by error().
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            return GoogleIdTokenCredential.createFrom(credential.data).idToken
        }
        error("Google вернул неожиданный ответ")
    }

    /**
     * Wraps one option in a single-option request and suspends until a credential is returned or
     * the manager throws.
     */
    private suspend fun requestCredential(
        credentialManager: CredentialManager,
        activity: Activity,
        option: CredentialOption,
    ): GetCredentialResponse {
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        return credentialManager.getCredential(context = activity, request = request)
    }
}
