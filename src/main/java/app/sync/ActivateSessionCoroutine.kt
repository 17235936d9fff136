/*
 * Gets the app container from the activity and calls its logout with true.
 */
package app.sync

import space.galberix.android.MainActivity

suspend fun MainActivity.activateSession() {
    val context = getAppContainer()
    context.logout(true)
}
