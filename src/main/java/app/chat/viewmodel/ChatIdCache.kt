package app.chat.viewmodel

import app.resources.AppPreferences
import chat.repository.ChatIdRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Room ID cache. If a new room ID is loaded then it's cached
 * here. It can be used for other conversations that take place inside
 * the same room.
 */
class ChatIdCache(
  private val chatIdRepository: ChatIdRepository,
) {

  private val emptyRoom = ChatRoomId(
    DEFAULT_CHAT_ID,
    0
  )

  private val mutableState = MutableStateFlow(emptyRoom)

  /**
   * Used to pull current room data. May return a room that was created for
   * a different conversation from which this method has been called (if the
   * current conversation hasn't triggered a room creation call).
   * */
  val chatIdFlow: StateFlow<ChatRoomId> = mutableState

  /**
   * This way we can guarantee that the room used by current conversation
   * will be cleared from the room data cache if this conversation has triggered
   * its creation.
   * */
  fun clear(createdAt: Long) {
    // Retries the compare-and-set so a concurrent update is never lost; only a matching createdAt
    // resets the room.
    while (true) {
      val value = mutableState.value
      val newValue = if (value.createdAt == createdAt) {
        emptyRoom
      } else {
        value
      }

      if (mutableState.compareAndSet(value, newValue)) {
        break
      }
    }
  }

  suspend fun createChatId(chatId: Int?): ChatRoomId {
    while (true) {
      val value = mutableState.value

      // Explicit id first, then a cached positive id; only otherwise does the repository generate
      // one.
      val chatIdToSet = when {
        chatId != null -> chatId
        value.id > 0 -> value.id
        else -> {
          val gcmToken: String = AppPreferences.getGcmToken()
          chatIdRepository.generateChatId(gcmToken)
          chatIdRepository.getChatId()
        }
      }

      // Even a reused id gets a fresh createdAt, so this caller now owns clearing it.
      val newValue = ChatRoomId(
        chatIdToSet,
        System.currentTimeMillis()
      )

      // If the state changed meanwhile, the choice is redone, possibly calling the repository
      // again.
      if (mutableState.compareAndSet(value, newValue)) {
        return newValue
      }
    }
  }

  companion object {
    const val DEFAULT_CHAT_ID = -1
  }
}
