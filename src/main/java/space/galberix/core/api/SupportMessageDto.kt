package space.galberix.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One support chat message; role "user" is the app's user, anything else the support side. */
@Serializable
data class SupportMessageDto(
    val id: Int,
    val role: String,
    val text: String = "",
    val ts: String,
    @SerialName("image_file_id") val imageFileId: String? = null,
)
