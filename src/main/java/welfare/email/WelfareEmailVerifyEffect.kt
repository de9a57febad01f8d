/*
 * One-shot screen effects: go to the next screen, vibrate on error, or open a URL.
 */
package welfare.email

sealed interface WelfareEmailVerifyEffect {
    data object MoveNextScreen : WelfareEmailVerifyEffect
    data object VibrateError : WelfareEmailVerifyEffect
    data class ShowWebView(val url: String) : WelfareEmailVerifyEffect
}
