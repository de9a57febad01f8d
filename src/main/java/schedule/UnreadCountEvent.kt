package schedule

/** Posted on the app's event bus when a chat message arrives, so the home tab counts one more unread. */
object UnreadCountEvent
