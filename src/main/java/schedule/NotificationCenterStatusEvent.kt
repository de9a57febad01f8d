package schedule

/** Posted on the app's event bus when the notification center may have news, so the home tab asks for its status. */
object NotificationCenterStatusEvent
