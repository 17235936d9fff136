/*
 * Gets the app container from the activity and calls its logout with false.
 */
package app.sync

import space.galberix.android.MainActivity

suspend fun MainActivity.deactivateSession() {
    val context = getAppContainer()
    context.logout(false)
}
