/*
 * Maps raw source strings to event sources; any unrecognised string becomes OTHER.
 */
package events

enum class AppEventSource {
    MOBILE_APP_INSTALL, CUSTOM, OTHER;

    public companion object {
        operator fun invoke(rawValue: String): AppEventSource {
            return when (rawValue) {
                "MOBILE_APP_INSTALL" -> MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> CUSTOM
                else -> OTHER
            }
        }
    }
}
