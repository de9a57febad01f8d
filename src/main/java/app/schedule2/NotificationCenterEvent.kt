package app.schedule2

/** Posted when a push says the notification center has something new. */
object NotificationCenterEvent
