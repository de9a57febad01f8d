package logging

/** Logs this throwable through [AppLog]. */
fun Throwable.error() = AppLog.error(this)
