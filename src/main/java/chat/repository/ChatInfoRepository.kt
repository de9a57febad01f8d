package chat.repository

/**
 * How many chat messages the user has not read yet.
 */
interface ChatInfoRepository {
    suspend fun getUnreadCount(): Int
}
