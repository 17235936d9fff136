/*
 * Delegates to GoogleIdCredentialHelper with the activity as context; null means the user
 * cancelled.
 */
package app.sync

import space.galberix.android.MainActivity

private suspend fun MainActivity.googleIdToken(serverClientId: String): String? {
    return GoogleIdCredentialHelper.getGoogleIdToken(activity = this, serverClientId = serverClientId)
}
