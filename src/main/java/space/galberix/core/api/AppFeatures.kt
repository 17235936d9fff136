package space.galberix.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Feature switches of the app config; aiChatAccess is "all", "admins" or anything else for nobody. */
@Serializable
data class AppFeatures(
    @SerialName("ai_chat_access") val aiChatAccess: String = "none",
    @SerialName("diag_logs") val diagLogs: Boolean = false,
    @SerialName("link_stats") val linkStats: Boolean = false,
    @SerialName("external_device_unlink") val externalDeviceUnlink: Boolean = false,
)
