package schedule

/** Posted on the app's event bus when a web page changes a schedule, so the more-schedule list reloads. */
object RefreshEvent
