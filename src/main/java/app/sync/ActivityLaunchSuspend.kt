/*
 * Forwards each pending VPN tag from the app container to the view model while collecting.
 */
package app.sync

import app.home.HomeViewModel
import space.galberix.android.MainActivity

internal suspend fun MainActivity.activityLaunchSuspend(viewModel: HomeViewModel) {
    getAppContainer().pendingVpnTags.collect { viewModel.setPendingVpnTag(it) }
}
