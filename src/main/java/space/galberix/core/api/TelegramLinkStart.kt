package space.galberix.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A started Telegram link: the bot URL to open and the token to poll with, valid expiresIn seconds. */
@Serializable
data class TelegramLinkStart(
    val token: String,
    val url: String,
    @SerialName("expires_in") val expiresIn: Int = 600,
)
