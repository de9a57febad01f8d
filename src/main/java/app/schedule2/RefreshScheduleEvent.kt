package app.schedule2

/** Posted on the app's event bus after a booking or schedule change, so schedule lists reload. */
object RefreshScheduleEvent
