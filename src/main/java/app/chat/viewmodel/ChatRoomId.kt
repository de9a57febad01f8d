package app.chat.viewmodel

/**
 * Compared by value in ChatIdCache, so both id and createdAt must match.
 */
data class ChatRoomId(
  val id: Int,
  /**
   * Creation time in milliseconds. We need it to know which room data
   * in the cache was created by a given conversation.
   * */
  val createdAt: Long
)
