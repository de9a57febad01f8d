package app.security

/**
 * Screen-capture protection. The app lets every screen be captured (BaseActivity only reports
 * captures), so screens switch protection off as they open and there is nothing to turn on.
 */
object ScreenSecurity {
    fun disable() = Unit
}
