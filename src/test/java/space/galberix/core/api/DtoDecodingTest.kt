/*
 * Checks how kotlinx.serialization decodes UserDto and TokenResponse: defaults for absent optional
 * fields, an error naming a missing required field, and a token response that survives encoding
 * and decoding unchanged.
 */
package space.galberix.core.api

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DtoDecodingTest {
    /**
     * With ignoreUnknownKeys, the "extra" key in the user JSON is skipped instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun userDecodesWithDefaultsForAbsentFields() {
        val user = json.decodeFromString(UserDto.Companion.serializer(), """{"id":7,"email":"a@b.example","extra":1}""") as UserDto
        assertEquals(7, user.id)
        assertEquals("a@b.example", user.email)
        assertNull(user.telegramId)
        // auth_type is absent from the input, so the default "telegram" applies.
        assertEquals("telegram", user.authType)
    }

    @Test
    fun missingRequiredFieldIsAnError() {
        val error = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(UserDto.Companion.serializer(), """{"email":"a@b.example","auth_type":"email"}""")
        }
        // Only id is reported, as every other absent field has a default.
        assertEquals(listOf("id"), error.missingFields)
    }

    @Test
    fun tokensRoundTrip() {
        val serializer = TokenResponse.Companion.serializer()
        val decoded = json.decodeFromString(serializer, """{"access_token":"a1","refresh_token":"r1","expires_in":3600}""") as TokenResponse
        assertEquals("a1", decoded.accessToken)
        assertEquals(3600, decoded.expiresIn)
        // Re-encoding and decoding must give a value equal to the first decode.
        assertEquals(decoded, json.decodeFromString(serializer, json.encodeToString(serializer, decoded)))
    }
}
