/*
 * Makes one of two support API calls, chosen by kind: 0 returns the chat image for code, and any
 * other value sends code as a message and returns Unit.
 */
package app.sync

class LoginRequestLambda(
    private val kind: Int,
    private val owner: SupportRepository,
    private val code: String,
) {
    suspend fun invoke(): Any? = when (kind) {
        0 -> owner.api.getChatImage(code)
        else -> {
            owner.api.sendSupportMessage(code)
            Unit
        }
    }
}
