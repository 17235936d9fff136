package app.sync

import space.galberix.android.MainActivity

/**
 * The path is opened only inside callWithAuth, with the token it supplies.
 */
private suspend fun launchActivity(host: MainActivity, path: String) {
    // Failures are swallowed; the result is not used.
    runCatching {
        host.appContainer.authStore.authorized { token ->
            host.openAuthorizedPath(path, token)
        }
    }
}
