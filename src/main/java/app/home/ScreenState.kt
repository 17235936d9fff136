package app.home

import app.vpn.VpnState

/** Everything the home screen draws, built by [OverlayStateBuilder] from the view model's flows. */
data class ScreenState(
    @JvmField val status: VpnState,
    /** Server the tunnel is switching to while it connects. */
    @JvmField val switchingTo: String?,
    @JvmField val subscription: SubscriptionSummary?,
    @JvmField val buttons: List<*>,
    /** Servers of all groups, in group order. */
    @JvmField val servers: List<*>,
    @JvmField val loading: Boolean,
    @JvmField val showAiChatTab: Boolean,
    @JvmField val canSwitchAccount: Boolean,
    @JvmField val deviceLimit: DeviceLimitState?,
    /** An action is running; the controls are blocked. */
    @JvmField val busy: Boolean,
    @JvmField val message: String?,
    /** The trial needs the user's confirmation. */
    @JvmField val showPrompt: Boolean,
    @JvmField val notice: String?,
    /** Session of a device signed in by code: the owner manages purchases. */
    @JvmField val loggedInByCode: Boolean,
    @JvmField val replaceConfirm: ReplaceConfirm?,
    @JvmField val serverGroups: List<*>,
    @JvmField val isPreview: Boolean,
    @JvmField val linkDialog: LinkDialogState?,
    /** Profiles from links can be added (a link source exists). */
    @JvmField val showAddLink: Boolean,
    @JvmField val link: String?,
    /** Some server's ping is being measured. */
    @JvmField val pinging: Boolean = false,
)
