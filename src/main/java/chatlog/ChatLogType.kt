package chatlog

/** Bus event posted after a review is saved: the chat log of this schedule changed. */
data class ChatLogType(val scheduleId: Int)
