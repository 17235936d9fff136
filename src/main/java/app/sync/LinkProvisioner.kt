package app.sync

import android.content.Context
import app.network.ApiClient
import app.profiles.ProfileLinkStore

/**
 * Provisions the account's links into the profile store for this device ([deviceKey]); the VPN
 * controller and the link accounts hold it. No caller reads a member yet.
 */
class LinkProvisioner(
    val context: Context,
    val api: ApiClient,
    val deviceKey: String,
    val profileLinks: ProfileLinkStore,
)
