package schedule

/** Posted on the app's event bus when a web page changes a schedule, so the schedule lists reload. */
object RefreshEvent
