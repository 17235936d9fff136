/*
 * Holds whether has_unread is set; an absent has_unread reads false.
 */
package space.galberix.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportUnreadResponse(@SerialName("has_unread") val hasUnread: Boolean = false)
