/*
 * Static logging entry point that forwards each call to the Logger held in logger; until
 * initialize sets it, logger is null and calls are dropped. initialize chooses AndroidLogger or
 * NoOpLogger. Both stack-trace helpers keep only frames from the app's package, excluding AppLog
 * itself, one per line.
 */
package logging

object AppLog {
	var logger: Logger? = null

	@JvmStatic
	fun debug(message: String) {
		logger?.debug(message)
	}

	@JvmStatic
	fun error(message: String) {
		logger?.error(message)
	}

	@JvmStatic
	fun info(message: String) {
		logger?.info(message)
	}

	@JvmStatic
	fun getStackTrace(t: Throwable): String {
		val stackTrace = t.stackTrace

		val sb = StringBuilder()
		for (stackTraceElement in stackTrace) {
			if (stackTraceElement.className.startsWith("kr.co.prinovo") && stackTraceElement.className != AppLog::class.java.name) {
				sb.append(stackTraceElement)
				sb.append("\n")
			}
		}

		return sb.toString()
	}

	@JvmStatic
	fun printStackTrace() {
		val stackTrace = Thread.currentThread().stackTrace
		val sb = StringBuilder()
		sb.append("--- ")
		for (stackTraceElement in stackTrace) {
			if (stackTraceElement.className.startsWith("kr.co.prinovo") && stackTraceElement.className != AppLog::class.java.name) {
				sb.append(stackTraceElement)
				sb.append("\n")
			}
		}

		// Goes through debug, so the trace is printed only when AndroidLogger is the installed
		// logger.
		debug(sb.toString())
	}

	fun initialize(enabled: Boolean) {
		if (enabled) {
			logger = AndroidLogger
		} else {
			logger = NoOpLogger
		}
	}

	@JvmStatic
	fun error(e: Throwable?) {
		if (e != null) {
			logger?.error(e)
		}
	}
}
