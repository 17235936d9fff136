/*
 * Loads support chat messages and images through the authenticated session and keeps per-user
 * caches. A normal response replaces cachedFeed and saves the last 100 raw messages under a key
 * such as feed_7. A degraded response falls back to the cached feed only when it belongs to the
 * same user. Images are kept in memory, capped at 30 entries.
 */
package app.sync

import android.content.SharedPreferences
import app.actions.SupportFeed
import app.actions.SupportMessage
import app.network.ApiClient
import app.session.Session
import app.session.SessionManager
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import space.galberix.core.api.SupportMessageDto

class SupportRepository(
    val api: ApiClient,
    private val session: SessionManager,
    val prefs: SharedPreferences,
) {
    val messagesState = Json { ignoreUnknownKeys = true };
    val messagesSerializer = ListSerializer(SupportMessageDto.serializer())

    @Volatile
    var cachedFeed: Pair<Int, SupportFeed>? = null

    @Volatile
    private var fileCache: Map<String, ByteArray> = emptyMap()

    suspend fun fetchBotUsername(): String? =
        api.getSupportConfig().supportUsername
            ?.removePrefix("@")
            ?.takeIf { it.isNotBlank() }
            ?.also { prefs.edit().putString("bot_username", it).apply() }

    /**
     * Returns 0 when no session exists, so the feed of a signed-out user is saved under feed_0.
     */
    fun currentUserId(): Int = (session.authStateView.value as Session?)?.userId ?: 0

    suspend fun fetchMessages(): SupportFeed {
        val userId = currentUserId()
        val response = session.callWithAuth { api.getSupportMessages() }

        val feed = SupportFeed(
            response.messages.mapTo(ArrayList()) {
                SupportMessage(
                    it.id,
                    it.role == "user",
                    it.text,
                    it.ts,
                    it.imageFileId,
                )
            },
            response.available,
        )

        // Example: the cache holds user 7, the response is degraded and the current user is 7, so
        // the cached feed is returned. For user 8 the fresh feed is returned and nothing is
        // stored.
        if (response.degraded) return cachedFeed?.takeIf { it.first == userId }?.second ?: feed

        cachedFeed = userId to feed
        prefs.edit()
            .putString(
                "feed_$userId",
                messagesState.encodeToString(messagesSerializer, response.messages.takeLast(100)),
            )
            .apply()
        return feed
    }

    suspend fun loadCachedFile(fileId: String): ByteArray? {
        fileCache[fileId]?.let { return it }

        // A null image is returned without being cached, so the next call asks the server again.
        val bytes = session.callWithAuth { api.getChatImage(fileId) } ?: return null
        // The combined map keeps insertion order, so takeLast(30) evicts the oldest images first.
        fileCache = (fileCache + (fileId to bytes)).entries.toList()
            .takeLast(30)
            .associate { it.key to it.value }
        return bytes
    }
}
