package app.schedule2

/** Posted on the app's event bus beside RefreshScheduleEvent after a booking changes, so the schedule card list reloads. */
object RefreshListEvent
