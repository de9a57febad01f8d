/*
 * Keeps a process-wide set of registered activity names for membership checks; registering the
 * same name twice changes nothing.
 */
package app.common

object MainActivityRegistry {
    private val mainActivityNames = mutableSetOf<String>()

    fun registerMainActivity(mainActivityName: String) {
        mainActivityNames.add(mainActivityName)
    }

    fun isMainActivity(activityName: String): Boolean {
        return mainActivityNames.contains(activityName)
    }
}
