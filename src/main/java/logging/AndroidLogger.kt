/*
 * Writes debug, info and error messages to Android's Log, tagging each with the calling thread's
 * name and the class and line of the nearest app-package frame. Each public method builds its tag
 * through callerTag, which scans a fresh stack trace and formats the chosen frame with
 * formatFrame.
 */
package logging

import android.util.Log
import java.util.regex.Pattern

object AndroidLogger : Logger {
	private val anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$")

	private fun formatFrame(element: StackTraceElement): String {
		val className = element.className
		val matcher = anonymousSuffixPattern.matcher(className)
		val trimmedName = (if (matcher.find()) matcher.replaceAll("") else className).let { it.substring(it.lastIndexOf('.') + 1) }
		return trimmedName + "(" + element.lineNumber + ")"
	}

	private fun callerTag(): String {
		val threadName = String.format("[%s]", Thread.currentThread().name)
		val syntheticStacktrace = Throwable().stackTrace
		if (syntheticStacktrace.size <= 3) {
			throw IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?")
		}
		// The first frames belong to the logging calls themselves
		for (i in 3 until syntheticStacktrace.size) {
			val element = syntheticStacktrace[i]
			if (element.className.startsWith("kr.co.prinovo.")) {
				return threadName + formatFrame(element)
			}
		}
		// With no app-package frame, the first frame past the logging calls is used.
		return (syntheticStacktrace[3].let { threadName + formatFrame(it) })
	}

	override fun debug(message: String) {
		Log.d(callerTag(), message)
	}

	override fun error(message: String) {
		Log.e(callerTag(), message)
	}

	override fun info(message: String) {
		Log.i(callerTag(), message)
	}

	override fun error(e: Throwable?) {
		if (e != null) {
			Log.e(callerTag(), e.message, e)
		}
	}


}
