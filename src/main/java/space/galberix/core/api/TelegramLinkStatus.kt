package space.galberix.core.api

import kotlinx.serialization.Serializable

/** "pending", "linked", "merge_required" or "expired". */
@Serializable
data class TelegramLinkStatus(val status: String)
