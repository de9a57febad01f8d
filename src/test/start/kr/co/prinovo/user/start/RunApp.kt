package kr.co.prinovo.user.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/** The start command's main class: runs StartFlow under Robolectric and exits with its result. */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartFlow::class.java)
        result.failures.forEach {
            println("[start] failed: ${it.message}")
            it.exception.printStackTrace()
        }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
