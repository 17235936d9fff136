package space.galberix.core.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of every login path (device, account number, e-mail, Telegram, Google, handoff, pairing).
 * The server sends no phone; it stays null unless a caller has one of its own.
 */
@Serializable
data class AuthResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("token_type") val tokenType: String = "bearer",
    @SerialName("expires_in") val expiresIn: Int = 0,
    val user: @Serializable(with = UserDtoRef::class) UserDto,
    @SerialName("account_number") val accountNumber: String? = null,
    val limited: Boolean = false,
    val token: String = accessToken,
    val phone: String? = null,
)

/** UserDto is a Java class: its own serializer, typed. */
@Suppress("UNCHECKED_CAST")
private object UserDtoRef : KSerializer<UserDto> by (UserDto.Companion.serializer() as KSerializer<UserDto>)
