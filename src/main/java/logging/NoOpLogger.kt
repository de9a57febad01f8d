/*
 * Logger whose every method does nothing; AppLog.initialize(false) installs it to silence logging.
 */
package logging

object NoOpLogger : Logger {
	override fun debug(message: String) {
	}

	override fun error(message: String) {
	}

	override fun info(message: String) {
	}

	override fun error(e: Throwable?) {
	}
}
