/*
 * Maps app identifier strings to constants; toString returns the identifier, and unknown or null
 * input parses as FACEBOOK.
 */
package app.auth

enum class TargetApp(private val targetApp: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    override fun toString(): String = targetApp

    companion object {
        @JvmStatic
        fun fromString(targetApp: String?) = values().find { it.toString() == targetApp } ?: FACEBOOK
    }
}
