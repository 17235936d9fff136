package space.galberix.core.api

import kotlinx.serialization.Serializable

/** The support chat feed; degraded means the server could not read the full history. */
@Serializable
data class SupportMessagesResponse(
    val messages: List<SupportMessageDto> = emptyList(),
    val available: Boolean = true,
    val degraded: Boolean = false,
)
